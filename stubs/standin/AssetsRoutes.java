/*
 * The stand-in backend's rules for assets and wallet (see ExchangeStandIn and Routes).
 */
package standin;

final class AssetsRoutes {

    private AssetsRoutes() {
    }

    static void install() {
    }
}

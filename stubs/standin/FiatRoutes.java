/*
 * The stand-in backend's rules for fiat, P2P and orders (see ExchangeStandIn and Routes).
 */
package standin;

final class FiatRoutes {

    private FiatRoutes() {
    }

    static void install() {
    }
}

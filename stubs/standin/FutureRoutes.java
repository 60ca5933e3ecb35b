/*
 * The stand-in backend's rules for futures, quant and prediction (area: markets and trading) (see ExchangeStandIn and Routes).
 */
package standin;

final class FutureRoutes {

    private FutureRoutes() {
    }

    static void install() {
    }
}

/*
 * The stand-in backend's rules for the start, sign-in and home screens (issue area: start, sign-in and home) (see ExchangeStandIn and Routes).
 */
package standin;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void install() {
    }
}

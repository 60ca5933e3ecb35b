/*
 * The stand-in backend's rules for chat, community and programmes (see ExchangeStandIn and Routes).
 */
package standin;

final class SocialRoutes {

    private SocialRoutes() {
    }

    static void install() {
    }
}

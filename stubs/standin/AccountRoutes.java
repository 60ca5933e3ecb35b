/*
 * The stand-in backend's rules for account, settings and invitations (see ExchangeStandIn and Routes).
 */
package standin;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void install() {
    }
}

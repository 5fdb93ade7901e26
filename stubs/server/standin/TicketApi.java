package standin;

/**
 * (issue 7) Filled by the work.
 */
final class TicketApi {
    private TicketApi() {
    }

    static void register(StandIn server) {
    }
}

package standin;

/**
 * (issue 8) Filled by the work.
 */
final class CardApi {
    private CardApi() {
    }

    static void register(StandIn server) {
    }
}

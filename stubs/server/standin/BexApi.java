package standin;

/**
 * (issue 10) Filled by the work.
 */
final class BexApi {
    private BexApi() {
    }

    static void register(StandIn server) {
    }
}

package standin;

/**
 * (issue 9) Filled by the work.
 */
final class InfoApi {
    private InfoApi() {
    }

    static void register(StandIn server) {
    }
}

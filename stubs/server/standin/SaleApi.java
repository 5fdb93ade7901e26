package standin;

/**
 * (issue 5) Filled by the work.
 */
final class SaleApi {
    private SaleApi() {
    }

    static void register(StandIn server) {
    }
}

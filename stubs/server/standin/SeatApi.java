package standin;

/**
 * (issue 4) Filled by the work.
 */
final class SeatApi {
    private SeatApi() {
    }

    static void register(StandIn server) {
    }
}

package standin;

/**
 * (issue 3) Filled by the work.
 */
final class JourneyApi {
    private JourneyApi() {
    }

    static void register(StandIn server) {
    }
}

// Part of the backend stand-in (see Backend).
package backendstub;

final class TopDailyApi {

    private TopDailyApi() {
    }

    static void register(Backend backend) {
    }
}

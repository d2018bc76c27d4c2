// Part of the backend stand-in (see Backend).
package backendstub;

final class CardApi {

    private CardApi() {
    }

    static void register(Backend backend) {
    }
}

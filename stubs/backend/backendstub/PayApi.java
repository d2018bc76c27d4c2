// Part of the backend stand-in (see Backend).
package backendstub;

final class PayApi {

    private PayApi() {
    }

    static void register(Backend backend) {
    }
}

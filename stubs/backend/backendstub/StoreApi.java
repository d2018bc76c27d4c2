// Part of the backend stand-in (see Backend).
package backendstub;

final class StoreApi {

    private StoreApi() {
    }

    static void register(Backend backend) {
    }
}

// Part of the backend stand-in (see Backend).
package backendstub;

final class TaraApi {

    private TaraApi() {
    }

    static void register(Backend backend) {
    }
}

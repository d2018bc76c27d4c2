// Part of the backend stand-in (see Backend).
package backendstub;

final class KeramatApi {

    private KeramatApi() {
    }

    static void register(Backend backend) {
    }
}

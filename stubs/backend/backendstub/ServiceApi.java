// Part of the backend stand-in (see Backend).
package backendstub;

final class ServiceApi {

    private ServiceApi() {
    }

    static void register(Backend backend) {
    }
}

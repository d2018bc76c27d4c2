// Part of the backend stand-in (see Backend).
package backendstub;

final class ClubApi {

    private ClubApi() {
    }

    static void register(Backend backend) {
    }
}

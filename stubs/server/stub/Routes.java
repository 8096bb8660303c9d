/*
 * Part of the stand-in server (see StubServer): every area's routes, registered at start.
 */
package stub;

class Routes {
    static void registerAll(StubServer s) {
        LoginRoutes.register(s);
    }
}

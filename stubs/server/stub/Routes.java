/*
 * Part of the stand-in server (see StubServer): every area's routes, registered at start.
 */
package stub;

class Routes {
    static void registerAll(StubServer s) {
        LoginRoutes.register(s);
        ScaleRoutes.register(s);
        InspectionRoutes.register(s);
        ResidentRoutes.register(s);
        ShopRoutes.register(s);
        ComplainRoutes.register(s);
        RecoveryRecordRoutes.register(s);
        HouseholdRoutes.register(s);
    }
}

/*
 * Part of the stand-in server (see StubServer): staff login and its token.
 */
package stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class LoginRoutes {
    static void register(StubServer s) {
        s.openRoute("/Public/ManageLogin", req -> {
            Map<String, Object> staff = s.find("staff", "username", req.param("username"));
            if (staff == null || !String.valueOf(staff.get("userpwd")).equals(req.param("userpwd"))) {
                return StubServer.fail("10001", "账号或密码错误");
            }
            List<Map<String, Object>> houseList = new ArrayList<>();
            for (Object houseId : (List<?>) staff.get("houses")) {
                Map<String, Object> house = s.find("houses", "id", houseId);
                houseList.add(StubServer.entry(String.valueOf(house.get("id")), house.get("name")));
            }
            Map<String, Object> content = new java.util.LinkedHashMap<>();
            content.put("appUserToken", s.newToken(staff));
            content.put("houseList", houseList);
            return StubServer.ok(content);
        });
    }
}

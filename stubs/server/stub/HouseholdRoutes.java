/*
 * Part of the stand-in server (see StubServer): households (residents of the staff's houses),
 * each resident's point changes, received bags, point exchanges, dry/wet bag checks and recycle
 * inspections, and handing out a bag (tables residents, pointRecords, bags, dryWetChecks,
 * pointExchanges, classificationChecks).
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class HouseholdRoutes {
    static void register(StubServer s) {
        s.route("/App/GetDoorUserPageList", req -> {
            List<?> houses = (List<?>) req.staff.get("houses");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : s.table("residents")) {
                if (houses.contains(r.get("houseId"))
                        && StubServer.matches(r, req.param("key"), "name", "phone", "cardNo", "entityNo")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("Id", r.get("id"));
                    row.put("Name", r.get("name"));
                    row.put("Phone", r.get("phone"));
                    row.put("EntityNo", r.get("entityNo"));
                    row.put("HouseName", r.get("houseName"));
                    rows.add(row);
                }
            }
            return StubServer.page(rows, req);
        });

        s.route("/App/GetDoorUser", req -> {
            Map<String, Object> r = s.resident(req.param("id"));
            if (r == null) {
                return StubServer.fail("30701", "住户不存在");
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("Id", r.get("id"));
            user.put("Name", r.get("name"));
            user.put("SexStr", r.get("sex"));
            user.put("Phone", r.get("phone"));
            user.put("IdentityCard", r.get("idCard"));
            user.put("EntityNo", r.get("entityNo"));
            user.put("HouseName", r.get("houseName"));
            user.put("DoorAddress", r.get("address"));
            user.put("CreateTimeStr", r.get("createTime"));
            user.put("Points", r.get("points"));
            user.put("RecodeStateStr", r.get("state"));
            return StubServer.ok(user);
        });

        listAndDetail(s, "pointRecords", "userId", "id", "/App/GetPointsChangeRecode", new String[]{"reason", "time"}, p -> {
            Map<String, Object> r = s.resident(p.get("userId"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", p.get("id"));
            row.put("UserName", r.get("name"));
            row.put("CardNo", r.get("cardNo"));
            row.put("DoorNo", r.get("doorCard"));
            row.put("ChangeFrom", p.get("reason"));
            row.put("ChangeDetail", p.get("reason") + "，经办人：" + p.get("staffName"));
            row.put("ChangePoints", p.get("points"));
            row.put("LeftPoints", p.get("balance"));
            row.put("ChangeTimeStr", p.get("time"));
            return row;
        });

        listAndDetail(s, "bags", "userId", "id", "/App/GetBagReceiveRecode", new String[]{"bagCode", "time"}, b -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", b.get("id"));
            row.put("UserCardNo", b.get("cardNo"));
            row.put("UserHouseName", s.resident(b.get("userId")).get("houseName"));
            row.put("QrCodeId", b.get("bagCode"));
            row.put("GoodsTypeStr", "毛发袋");
            row.put("ReceiveTypeStr", "人工发放（" + b.get("staffName") + "）");
            row.put("CreateTimeStr", b.get("time"));
            return row;
        });

        listAndDetail(s, "dryWetChecks", "userId", "id", "/App/GetDryWetCheck", new String[]{"bagCode", "staffName", "time"}, c -> {
            Map<String, Object> r = s.resident(c.get("userId"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Id", c.get("id"));
            row.put("UserName", r.get("name"));
            row.put("CardNo", r.get("cardNo"));
            row.put("GarbageBagId", c.get("bagCode"));
            row.put("GarbageTypeName", c.get("garbageType"));
            row.put("Score", c.get("score"));
            row.put("IsPass", c.get("isPass"));
            row.put("GetPoints", c.get("points"));
            row.put("CheckUserName", c.get("staffName"));
            row.put("CheckTimeStr", c.get("time"));
            return row;
        });

        // Point exchanges and recycle inspections are kept as the app reads them.
        listAndDetail(s, "pointExchanges", "UserId", "Id", "/App/GetPointExchange",
                new String[]{"GoodsName", "RecodeTypeStr", "CreateTimeStr"}, e -> e);
        listAndDetail(s, "classificationChecks", "UserId", "Id", "/App/GetClassificationCheck",
                new String[]{"GarbageTypeName", "CheckUserName", "CheckTimeStr"}, c -> c);

        s.route("/App/GetCardNoByQrcode", req -> {
            Map<String, Object> r = s.find("residents", "entityNo", req.param("qrcode"));
            return r == null ? StubServer.fail("30702", "未找到该居民码对应的居民") : StubServer.ok(r.get("cardNo"));
        });

        s.route("/App/SaveHairBag", req -> {
            Map<String, Object> r = s.find("residents", "cardNo", req.param("cardNo"));
            String code = req.param("qrcode", "").trim();
            if (r == null) {
                return StubServer.fail("30703", "居民卡号不存在");
            }
            if (code.isEmpty() || s.find("bags", "bagCode", code) != null) {
                return StubServer.fail("30704", "垃圾袋编码为空或已发放");
            }
            Map<String, Object> bag = new LinkedHashMap<>();
            bag.put("id", s.nextId());
            bag.put("userId", r.get("id"));
            bag.put("cardNo", r.get("cardNo"));
            bag.put("bagCode", code);
            bag.put("staffName", req.staff.get("name"));
            bag.put("time", StubServer.now());
            s.table("bags").add(0, bag);
            return StubServer.ok(null);
        });
    }

    /**
     * The list route ("...PageList": the rows whose field user is the request's "userId", filtered
     * by "key" over keyFields) and the detail route (the row whose field id is the request's "id")
     * of a table, both shown through view.
     */
    private static void listAndDetail(StubServer s, String table, String user, String id, String detailPath,
                                      String[] keyFields, Function<Map<String, Object>, Map<String, Object>> view) {
        s.route(detailPath + "PageList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table(table)) {
                if (String.valueOf(row.get(user)).equals(req.param("userId"))
                        && StubServer.matches(row, req.param("key"), keyFields)) {
                    rows.add(view.apply(row));
                }
            }
            return StubServer.page(rows, req);
        });
        s.route(detailPath, req -> {
            Map<String, Object> row = s.find(table, id, req.param("id"));
            return row == null ? StubServer.fail("30705", "记录不存在") : StubServer.ok(view.apply(row));
        });
    }
}

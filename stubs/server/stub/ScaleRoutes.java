/*
 * Part of the stand-in server (see StubServer): reservation orders and their handling (table
 * bookRecoveries), and manual recycling by weight (rules in artificialRuleTypes/artificialRules,
 * records appended to recoveryRecords).
 */
package stub;


import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ScaleRoutes {
    static void register(StubServer s) {
        // Orders of the staff member's houses in one handle state (0 pending, 1 handled), newest first.
        s.route("/App/GetBookRecoveryPageList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : s.table("bookRecoveries")) {
                if (((List<?>) req.staff.get("houses")).contains(order.get("BookUserHouseId"))
                        && ((Number) order.get("HandleState")).intValue() == req.intParam("HandleState", 0)) {
                    rows.add(order);
                }
            }
            rows.sort((a, b) -> String.valueOf(b.get("CreateTimeStr")).compareTo(String.valueOf(a.get("CreateTimeStr"))));
            return StubServer.page(rows, req);
        });
        s.route("/App/GetBookRecovery", req -> {
            Map<String, Object> order = s.find("bookRecoveries", "Id", req.param("recoveryId"));
            if (order == null) {
                return StubServer.fail("40001", "订单不存在");
            }
            // Picture paths are kept relative in the data and given out on this server.
            Map<String, Object> detail = new LinkedHashMap<>(order);
            List<Map<String, Object>> images = new ArrayList<>();
            for (Object path : (List<?>) order.get("ImagesUrl")) {
                images.add(Collections.singletonMap("Url", s.base() + path));
            }
            detail.put("ImagesUrl", images);
            return StubServer.ok(detail);
        });
        // Marks a pending order handled with its points (GetIntegral) and gives them to the booker.
        s.route("/App/BookRecoveryHandle", req -> {
            Map<String, Object> order = s.find("bookRecoveries", "Id", req.param("Id"));
            if (order == null || ((Number) order.get("HandleState")).intValue() != 0) {
                return StubServer.fail("40002", "订单不存在或已处理");
            }
            int points = req.intParam("GetIntegral", -1);
            long start = ((Number) order.get("GetStartPoint")).longValue();
            long end = ((Number) order.get("GetEndPoint")).longValue();
            if (points < 0 || !"低价值".equals(order.get("RuleTypeStr")) && (points < start || points > end)) {
                return StubServer.fail("40003", "积分值在" + start + "至" + end + "区间内");
            }
            order.put("HandleState", 1);
            order.put("HandleStateStr", "已处理");
            order.put("GetIntegral", points);
            order.put("HandleContent", req.param("HandleContent", ""));
            order.put("HandleUserName", req.staff.get("name"));
            order.put("HandleTimeStr", StubServer.now());
            s.addPoints(s.resident(order.get("BookUserId")), points, "预约回收：" + order.get("GarbageName"), req);
            return StubServer.ok(Collections.singletonMap("qrCodeUrl",
                    s.base() + "/Public/BookRecoveryQrCode?id=" + order.get("Id")));
        });
        // The QR picture of a handled order (its id, item and points), for the app to show.
        s.openRoute("/Public/BookRecoveryQrCode", req -> {
            Map<String, Object> order = s.find("bookRecoveries", "Id", req.param("id"));
            if (order == null) {
                return StubServer.fail("40001", "订单不存在");
            }
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("Id", order.get("Id"));
            code.put("GarbageName", order.get("GarbageName"));
            code.put("GetIntegral", order.get("GetIntegral"));
            return StubServer.qrPng(code);
        });

        s.route("/Manage/GetUserInfoById", req -> {
            Map<String, Object> r = s.resident(req.param("id"));
            if (r == null) {
                return StubServer.fail("10003", "用户不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>(r);
            m.put("houseAddress", r.get("address"));
            return StubServer.ok(m);
        });
        s.route("/Manage/GetArtificialRecoveryRuleFirstSelect", req -> StubServer.ok(s.table("artificialRuleTypes")));
        s.route("/Manage/GetArtificialRecoveryRuleSecondSelect", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rule : s.table("artificialRules")) {
                if (String.valueOf(rule.get("firstKey")).equals(req.param("firstKey"))) {
                    rows.add(StubServer.entry(rule.get("dicKey"), rule.get("dicValue")));
                }
            }
            return StubServer.ok(rows);
        });
        s.route("/Manage/GetArtificialRecoveryRuleResult", req -> {
            Map<String, Object> rule = s.find("artificialRules", "dicKey", req.param("ruleId"));
            double grams = req.doubleParam("weight", 0);
            if (rule == null || grams <= 0) {
                return StubServer.fail("40004", "请选择回收物品并输入重量");
            }
            return StubServer.ok(Collections.singletonMap("point", points(rule, grams)));
        });
        // Stores a manual recycling record (weight sent in grams, kept in kg) and adds its points.
        s.route("/Manage/SaveArtificialRecovery", req -> {
            Map<String, Object> r = s.resident(req.param("Id"));
            Map<String, Object> rule = s.find("artificialRules", "dicKey", req.param("RuleId"));
            double grams = req.doubleParam("GarbageWeight", 0);
            if (r == null || rule == null || grams <= 0) {
                return StubServer.fail("40005", "回收信息不完整");
            }
            long points = points(rule, grams);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", s.nextId());
            record.put("userId", r.get("id"));
            record.put("userName", r.get("name"));
            record.put("cardNo", r.get("cardNo"));
            record.put("houseId", r.get("houseId"));
            record.put("itemName", rule.get("dicValue"));
            record.put("weight", grams / 1000);
            record.put("points", points);
            record.put("staffName", req.staff.get("name"));
            record.put("time", StubServer.now());
            s.table("recoveryRecords").add(0, record);
            s.addPoints(r, points, "人工回收：" + rule.get("dicValue"), req);
            return StubServer.ok(record);
        });
    }

    /** The rule's points per kilogram times the weight, rounded down. */
    private static long points(Map<String, Object> rule, double grams) {
        return (long) (grams / 1000 * ((Number) rule.get("pointPerKg")).doubleValue());
    }
}

/*
 * Part of the stand-in server (see StubServer): finding a resident, the priced recovery with the
 * QR picture of its record, log-out, and registering an exchange device.
 */
package stub;


import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ResidentRoutes {
    static void register(StubServer s) {
        // Residents of the staff member's houses whose phone and card (card number or code) match.
        s.route("/Manage/GetUserInfoListByKey", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : s.table("residents")) {
                if (((List<?>) req.staff.get("houses")).contains(r.get("houseId"))
                        && StubServer.matches(r, req.param("tel"), "phone")
                        && StubServer.matches(r, req.param("entityNo"), "cardNo", "entityNo")) {
                    rows.add(view(r));
                }
            }
            return StubServer.ok(rows);
        });
        s.route("/Manage/GetUserInfoByEntityNo", req -> {
            Map<String, Object> r = s.find("residents", "entityNo", req.param("entityNo"));
            return r == null ? StubServer.fail("10002", "无效编码") : StubServer.ok(view(r));
        });
        s.route("/App/GetUserInfoById", req -> {
            Map<String, Object> r = s.resident(req.param("id"));
            return r == null ? StubServer.fail("10003", "用户不存在") : StubServer.ok(view(r));
        });
        s.route("/Manage/GetGarbageTypeSelect", req -> StubServer.ok(s.table("pricingTypes")));
        s.route("/App/GetArtificialRecoveryRuleSelect", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rule : s.table("pricingRules")) {
                if (String.valueOf(rule.get("GarbageTypeId")).equals(req.param("GarbageTypeId"))) {
                    rows.add(rule);
                }
            }
            return StubServer.ok(rows);
        });
        s.route("/App/GetBookRecoveryTypeList", req -> StubServer.ok(s.table("bookRecoveryTypes")));
        // The screen sends the picked item's id as GarbageType and the picked way as RuleId/type.
        s.route("/App/BookRecovery", req -> {
            Map<String, Object> r = s.resident(req.param("BookUserId"));
            Map<String, Object> rule = s.find("pricingRules", "Id", req.param("GarbageType"));
            Map<String, Object> way = s.find("bookRecoveryTypes", "dicKey", req.param("RuleId"));
            if (r == null || rule == null || way == null) {
                return StubServer.fail("10004", "回收信息不完整");
            }
            int points = req.intParam("GetIntegral", -1);
            long start = ((Number) rule.get("GetStartPoint")).longValue();
            long end = ((Number) rule.get("GetEndPoint")).longValue();
            if (points < start || points > end) {
                return StubServer.fail("10005", "积分值在" + start + "至" + end + "区间内");
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", s.nextId());
            record.put("userId", r.get("id"));
            record.put("userName", r.get("name"));
            record.put("itemName", rule.get("RuleName"));
            record.put("way", way.get("dicValue"));
            record.put("name", req.param("GarbageName", ""));
            record.put("remark", req.param("GarbageRemark", ""));
            record.put("points", points);
            record.put("staffName", req.staff.get("name"));
            record.put("time", StubServer.now());
            s.table("pricedRecoveries").add(0, record);
            // Only 定价回收 credits the resident; 委托出售 is recorded without points.
            if ("定价回收".equals(way.get("dicValue"))) {
                s.addPoints(r, points, way.get("dicValue") + "：" + rule.get("RuleName"), req);
            }
            return StubServer.ok(Collections.singletonMap("qrCodeUrl",
                    s.base() + "/Public/RecoveryQrCode?id=" + record.get("id")));
        });
        // The QR picture of a priced recovery record (the record as JSON), for the app to show.
        s.openRoute("/Public/RecoveryQrCode", req -> {
            Map<String, Object> record = s.find("pricedRecoveries", "id", req.param("id"));
            if (record == null) {
                return StubServer.fail("10006", "记录不存在");
            }
            return StubServer.qrPng(record);
        });
        s.route("/Public/LoginOut", req -> {
            s.sessions.remove(req.param("token"));
            return StubServer.ok(null);
        });
        s.route("/App/GetExchangeEquipmentType", req -> StubServer.ok(s.table("equipmentTypes")));
        s.route("/App/GetExchangeEquipmentModel", req -> StubServer.ok(s.table("equipmentModels")));
        s.route("/App/GetHouseSelect", req -> {
            List<Map<String, Object>> houses = new ArrayList<>();
            for (Object id : (List<?>) req.staff.get("houses")) {
                houses.add(StubServer.entry(String.valueOf(id), s.find("houses", "id", id).get("name")));
            }
            return StubServer.ok(houses);
        });
        s.route("/App/SaveExchangeEquipment", req -> {
            Map<String, Object> type = s.find("equipmentTypes", "dicKey", req.param("EquipmentType"));
            Map<String, Object> model = s.find("equipmentModels", "dicKey", req.param("EquipmentModel"));
            Map<String, Object> house = s.find("houses", "id", req.param("HouseId"));
            if (type == null || model == null || house == null) {
                return StubServer.fail("10007", "设备信息不完整");
            }
            if (s.find("exchangeEquipments", "EquipmentNo", req.param("EquipmentNo")) != null) {
                return StubServer.fail("10008", "设备编号已存在");
            }
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("Id", s.nextId());
            device.put("EquipmentNo", req.param("EquipmentNo"));
            device.put("Name", req.param("Name"));
            device.put("EquipmentType", type.get("dicKey"));
            device.put("EquipmentTypeName", type.get("dicValue"));
            device.put("EquipmentModel", model.get("dicKey"));
            device.put("HouseId", house.get("id"));
            device.put("HouseName", house.get("name"));
            device.put("Address", req.param("Address"));
            device.put("Lat", req.doubleParam("Lat", 0));
            device.put("Long", req.doubleParam("Long", 0));
            device.put("CreateTime", StubServer.now());
            s.table("exchangeEquipments").add(0, device);
            return StubServer.ok(device);
        });
    }

    /** A resident as the app reads one: its record, with the address under houseAddress. */
    private static Map<String, Object> view(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>(r);
        m.put("houseAddress", r.get("address"));
        return m;
    }
}

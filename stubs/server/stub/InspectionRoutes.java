/*
 * Part of the stand-in server (see StubServer): bag inspections and bin devices. A bag code from
 * the handed-out bags (table bags) gives its resident and rubbish type; a score from 0 to 100
 * earns score / 10 points; check pictures go into checkImages; a check goes into dryWetChecks and
 * a passed one adds its points. Bin devices (bucketEquipments) list their drops (bucketLaunches),
 * each judged pass or fail.
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class InspectionRoutes {
    static void register(StubServer s) {
        s.route("/App/GetUserInfoByBagQrcode", req -> {
            Map<String, Object> bag = s.find("bags", "bagCode", req.param("qrcodeId"));
            Map<String, Object> owner = bag == null ? null : s.resident(bag.get("userId"));
            return owner == null ? StubServer.fail("10001", "未找到该袋码对应的居民") : StubServer.ok(owner);
        });
        s.route("/App/GetGarbageTypeByQrcode", req -> {
            Map<String, Object> bag = s.find("bags", "bagCode", req.param("qrcodeId"));
            if (bag == null) {
                return StubServer.fail("10001", "未找到该袋码");
            }
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("name", garbageType(bag));
            return StubServer.ok(type);
        });
        s.route("/App/GetQrcodePoint", req -> {
            int score = req.intParam("score", -1);
            if (s.find("bags", "bagCode", req.param("qrcodeId")) == null) {
                return StubServer.fail("10001", "未找到该袋码");
            }
            return score < 0 || score > 100 ? StubServer.fail("10002", "评分应在0到100之间") : StubServer.ok(score / 10);
        });
        s.route("/App/UploadCheckImg", req -> {
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) {
                return StubServer.fail("10003", "没有收到图片");
            }
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("id", String.valueOf(s.nextId()));
            image.put("bytes", file);
            image.put("staffName", req.staff.get("name"));
            image.put("time", StubServer.now());
            s.table("checkImages").add(image);
            return StubServer.ok(image.get("id"));
        });
        s.route("/App/BucketLaunchCheckQrcode", req -> {
            String code = req.param("qrcodeId");
            int score = req.intParam("score", -1);
            Map<String, Object> bag = s.find("bags", "bagCode", code);
            Map<String, Object> owner = bag == null ? null : s.resident(bag.get("userId"));
            if (owner == null) {
                return StubServer.fail("10001", "未找到该袋码对应的居民");
            }
            if (score < 0 || score > 100) {
                return StubServer.fail("10002", "评分应在0到100之间");
            }
            if (s.find("dryWetChecks", "bagCode", code) != null) {
                return StubServer.fail("10004", "该袋已巡检");
            }
            boolean pass = Boolean.parseBoolean(req.param("isPass"));
            int points = pass ? score / 10 : 0;
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("id", s.nextId());
            check.put("userId", owner.get("id"));
            check.put("bagCode", code);
            check.put("garbageType", garbageType(bag));
            check.put("score", score);
            check.put("isPass", pass);
            check.put("points", points);
            List<String> imageIds = new ArrayList<>();
            for (String id : req.param("resourceIdStr", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    imageIds.add(id.trim());
                }
            }
            check.put("imageIds", imageIds);
            check.put("staffName", req.staff.get("name"));
            check.put("time", StubServer.now());
            s.table("dryWetChecks").add(0, check);
            if (points > 0) {
                s.addPoints(owner, points, "干湿巡检", req);
            }
            return StubServer.ok(points);
        });
        s.route("/App/GetBucketEquipmentPageList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("bucketEquipments")) {
                if (StubServer.matches(row, req.param("key"), "equipmentNo", "houseName", "address")) {
                    rows.add(row);
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("/App/GetBucketLaunchPageList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("bucketLaunches")) {
                if (String.valueOf(row.get("equipmentId")).equals(req.param("equipmentId"))
                        && StubServer.matches(row, req.param("key"), "cardNo", "userName")) {
                    rows.add(row);
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("/App/GetBucketLaunch", req -> {
            Map<String, Object> row = s.find("bucketLaunches", "id", req.param("id"));
            return row == null ? StubServer.fail("10005", "投递记录不存在") : StubServer.ok(row);
        });
        s.route("/App/BucketLaunchCheckBatch", req -> {
            boolean pass = Boolean.parseBoolean(req.param("isPass"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : req.param("idList", "").split(",")) {
                Map<String, Object> row = s.find("bucketLaunches", "id", id.trim());
                if (row == null) {
                    return StubServer.fail("10005", "投递记录不存在");
                }
                rows.add(row);
            }
            for (Map<String, Object> row : rows) {
                row.put("isPass", pass);
                row.put("checkStateStr", pass ? "合格" : "不合格");
            }
            return StubServer.ok(null);
        });
    }

    /** The bag's rubbish type; bags handed out without one are for wet rubbish. */
    private static Object garbageType(Map<String, Object> bag) {
        return bag.get("garbageType") == null ? "湿垃圾" : bag.get("garbageType");
    }
}

/*
 * Part of the stand-in server (see StubServer): residents' complaints, listed by handling state,
 * their details, the handling states to pick from, and handling one (table complaints).
 */
package stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ComplainRoutes {
    /** Handling states by number: 0 pending, 1 in hand, 2 not handled, 3 handled. */
    static final String[] STATES = {"待处理", "处理中", "不做处理", "已处理"};

    static void register(StubServer s) {
        s.route("/App/GetComplaintRecodePageList", req -> {
            int state = req.intParam("handleState", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("complaints")) {
                if (((Number) row.get("HandleState")).intValue() == state && StubServer.matches(row,
                        req.param("key"), "ComplaintUserName", "ContactPhone", "ComplaintContent")) {
                    rows.add(row);
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("/App/GetComplaintRecodeInfo", req -> {
            Map<String, Object> row = s.find("complaints", "Id", req.param("id"));
            return row == null ? StubServer.fail("10001", "投诉不存在") : StubServer.ok(row);
        });
        s.route("/App/GetComplaintHandleStateSelect", req -> {
            List<Map<String, Object>> states = new ArrayList<>();
            for (int i = 0; i < STATES.length; i++) {
                states.add(StubServer.entry(String.valueOf(i), STATES[i]));
            }
            return StubServer.ok(states);
        });
        s.route("/App/ComplaintHandle", req -> {
            Map<String, Object> row = s.find("complaints", "Id", req.param("Id"));
            int state = req.intParam("HandleState", -1);
            if (row == null) {
                return StubServer.fail("10001", "投诉不存在");
            }
            if (state < 0 || state >= STATES.length) {
                return StubServer.fail("10002", "处理状态不正确");
            }
            row.put("HandleState", state);
            row.put("HandleStateStr", STATES[state]);
            if (state == 3) {
                row.put("HandleContent", req.param("HandleContent", ""));
                row.put("HandleUserName", req.staff.get("name"));
                row.put("HandleTimeStr", StubServer.now());
                row.put("ScoreStr", "暂无评分");
                row.put("HandleEvaluate", "暂无评价");
                row.put("EvaluateTimeStr", "");
            }
            return StubServer.ok(null);
        });
    }
}

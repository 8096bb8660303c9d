/*
 * Part of the stand-in server (see StubServer): the manual recovery records (table
 * recoveryRecords), newest first, searched by resident, card or item.
 */
package stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RecoveryRecordRoutes {
    static void register(StubServer s) {
        s.route("/Manage/ArtificialRecoveryList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.table("recoveryRecords")) {
                if (StubServer.matches(row, req.param("key"), "userName", "cardNo", "itemName")) {
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> String.valueOf(b.get("time")).compareTo(String.valueOf(a.get("time"))));
            return StubServer.page(rows, req);
        });
    }
}

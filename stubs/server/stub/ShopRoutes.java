/*
 * Part of the stand-in server (see StubServer): goods exchanged for points, their pictures, and
 * the exchange orders (tables productTypes, products, exchangeOrders).
 */
package stub;

import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

class ShopRoutes {
    static void register(StubServer s) {
        s.route("/App/GetProductTypeSelect", req -> StubServer.ok(s.table("productTypes")));

        s.route("/App/GetProductPageList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : s.table("products")) {
                if (String.valueOf(p.get("productType")).equals(req.param("productType"))) {
                    Map<String, Object> good = new LinkedHashMap<>();
                    good.put("Id", p.get("Id"));
                    good.put("Name", p.get("Name"));
                    good.put("Point", p.get("Point"));
                    good.put("Resources", Collections.singletonList(Collections.singletonMap(
                            "ResourceUrl", s.base() + "/Upload/GoodsImage?id=" + p.get("Id"))));
                    rows.add(good);
                }
            }
            return StubServer.page(rows, req);
        });

        // A small one-colour picture per goods, its colour taken from the goods id.
        s.openRoute("/Upload/GoodsImage", req -> {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            float hue = (req.param("id", "").hashCode() & 0xFFFF) * 0.618034f % 1f;
            int rgb = Color.HSBtoRGB(hue, 0.5f, 0.9f);
            for (int x = 0; x < 48; x++) {
                for (int y = 0; y < 48; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new StubServer.Raw("image/png", png.toByteArray());
        });

        s.route("/App/SaveManageOrder", req -> {
            Map<String, Object> resident = s.resident(req.param("Id"));
            if (resident == null) {
                return StubServer.fail("30001", "居民不存在");
            }
            List<Map<String, Object>> asked = StubServer.GSON.fromJson(req.param("OrderDetailList", "[]"),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            List<Map<String, Object>> lines = new ArrayList<>();
            long total = 0;
            for (Map<String, Object> a : asked) {
                Map<String, Object> product = s.find("products", "Id", a.get("GoodsId"));
                long count = a.get("GoodsCount") instanceof Number ? ((Number) a.get("GoodsCount")).longValue() : 0;
                if (product == null || count <= 0) {
                    return StubServer.fail("30002", "商品有误");
                }
                long points = count * ((Number) product.get("Point")).longValue();
                total += points;
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("GoodsId", product.get("Id"));
                line.put("GoodsName", product.get("Name"));
                line.put("GoodsCount", count);
                line.put("ActualPoint", points);
                lines.add(line);
            }
            if (lines.isEmpty()) {
                return StubServer.fail("30002", "商品有误");
            }
            long balance = ((Number) resident.get("points")).longValue();
            if (balance < total) {
                return StubServer.fail("30003", "积分不足：需要" + total + "积分，当前" + balance + "积分");
            }
            long id = s.nextId();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("Id", String.valueOf(id));
            order.put("OrderNo", "DH" + id);
            order.put("userId", resident.get("id"));
            order.put("BuyUserName", resident.get("name"));
            order.put("CardNo", resident.get("cardNo"));
            order.put("HouseName", resident.get("houseName"));
            order.put("PayTypeStr", "积分兑换");
            order.put("ActualPoint", total);
            order.put("CreateTimeStr", StubServer.now());
            order.put("OrderStateStr", "已完成");
            order.put("staffName", req.staff.get("name"));
            order.put("OrderDetailList", lines);
            s.table("exchangeOrders").add(0, order);
            for (Map<String, Object> line : lines) {
                Map<String, Object> exchange = new LinkedHashMap<>();
                exchange.put("Id", s.nextId());
                exchange.put("UserId", resident.get("id"));
                exchange.put("CardNo", resident.get("cardNo"));
                exchange.put("UserName", resident.get("name"));
                exchange.put("GoodsName", line.get("GoodsName"));
                exchange.put("GoodsCount", line.get("GoodsCount"));
                exchange.put("Points", line.get("ActualPoint"));
                exchange.put("RecodeTypeStr", "人工兑换");
                exchange.put("HandleUserName", req.staff.get("name"));
                exchange.put("CreateTimeStr", order.get("CreateTimeStr"));
                s.table("pointExchanges").add(0, exchange);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("Id", order.get("Id"));
            content.put("Points", s.addPoints(resident, -total, "积分兑换", req));
            return StubServer.ok(content);
        });

        s.route("/App/GetManageOrderPageList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.table("exchangeOrders")) {
                if (StubServer.matches(o, req.param("key"), "OrderNo", "BuyUserName", "CardNo")) {
                    rows.add(o);
                }
            }
            return StubServer.page(rows, req);
        });

        s.route("/App/GetManageOrder", req -> {
            Map<String, Object> order = s.find("exchangeOrders", "Id", req.param("Id"));
            return order == null ? StubServer.fail("30004", "订单不存在") : StubServer.ok(order);
        });
    }
}

/*
 * Wraps the recycling backend's Retrofit service so that screens can start a request by passing a
 * token, a few arguments and a Callback, without handling Call objects themselves. Each public
 * method follows the same path: it gets a service proxy from getRecyler, builds a Call, hands it
 * to putCall under a fixed string key, and then enqueues it so the result arrives later in the
 * caller's Callback. The key map is the only shared state. A new request under a key that is still
 * held cancels the older one, while requests under different keys run side by side. onHostDestroy,
 * the LifecycleManager hook, cancels every held call and drops the map, and putCall rebuilds the
 * map if the instance is used again.
 */
package com.example.jingw.jingweirecyle.data.api;

import com.example.jingw.jingweirecyle.data.api.Recyler.RecylerServices;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.AllDeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BagDetailsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BucketInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BucketTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BuyGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CardUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ChangeGoodsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckResultSubmitBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckUserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CodeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ComplainBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ComplainDetailBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeliverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DeviceInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetCheckBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetDetailBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EditGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EnviromentProtectDeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodDetailBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExitLoginBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetBagBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetCardNoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetGarbageItemBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetGarbageTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointExchangeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodDetailInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.HouseCardBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LocationBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointExchangeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointRecordBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverFirstClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverSecondClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryDetailsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryHanldeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleDetailsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RegisterDeviceBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishDropInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishPointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishTypeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchBucketInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchDeviceInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitCheckResultBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRecoveryBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRubbishRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UpdateAppBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UploadImageBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserCardNumberBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.UserInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.WayListBean;
import com.example.jingw.jingweirecyle.impl.LifecycleManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public class NetWork implements LifecycleManager {
    /**
     * Maps a request key to the latest Call started under it. Entries are not removed when a call
     * finishes. They stay until the same key is used again or onHostDestroy runs, so a call that
     * has already completed can still be the one that gets cancelled later. onHostDestroy sets
     * this field to null, and putCall re-creates it.
     */
    private Map<String, Call> mCallMap = new HashMap<>();

    /**
     * Private, so instances come only from newInstance.
     */
    private NetWork() {

    }

    /**
     * Returns a new object every time, so each caller gets its own key map. A request started
     * through one instance never cancels a request started through another instance, even when
     * both use the same key.
     */
    public static NetWork newInstance() {
        return new NetWork();
    }

    /**
     * Asks Retrofit for a RecylerServices proxy on every request instead of keeping one in a
     * field. Every public method depends on this proxy, so the Retrofit object that RetrofitUtil
     * returns decides the base address and converters for all of them.
     */
    private RecylerServices getRecyler() {
        return RetrofitUtil.getRecyleRetrofit().create(RecylerServices.class);
    }

    /**
     * 登录
     */
    public void loginApp(String phone, String password, Callback<LoginBean> callback) {
        // Same three steps as every public method here: build the Call, register it under its key,
        // enqueue it. Tapping login twice before the first reply cancels the first attempt,
        // leaving only the second request running.
        Call<LoginBean> call = getRecyler().loginApp(phone, password);
        // Registered before enqueue, so the call is already in the map when it starts.
        // onHostDestroy can then cancel it while its response is still pending.
        putCall("loginApp", call);
        // enqueue returns at once; the outcome reaches callback later, asynchronously.
        call.enqueue(callback);
    }

    /**
     * 二维码扫码获取该袋物品资源回收信息
     *
     * @param token   登录成功的token
     */
    public void searchRecover(String token, String userId, Callback<SearchRecoverBean> callback) {
        // searchRecover and searchRecoverNew take the same arguments and return the same bean, but
        // they use different keys, so one never cancels the other.
        Call<SearchRecoverBean> call = getRecyler().searchRecover(token, userId);
        putCall("searchRecover", call);
        call.enqueue(callback);
    }

    /**
     * 扫码后点击获取物品的信息
     *
     * @param token  登录成功的token
     */
    public void searchRecoverList(String token, String tel, String entityNo, Callback<SearchRecoverListBean> callback) {
        // tel and entityNo are both Strings forwarded in this order, so swapping them at a call
        // site still compiles.
        Call<SearchRecoverListBean> call = getRecyler().searchRecoverList(token, tel, entityNo);
        putCall("searchRecoverList", call);
        call.enqueue(callback);
    }

    /**
     * 获取垃圾的一级分类列表
     */
    public void getRubbishFirstType(String token, Callback<RecoverFirstClassifyBean> callback) {
        // Needs only the token. Calling it again before the reply leaves only the newest request
        // running under this key.
        Call<RecoverFirstClassifyBean> call = getRecyler().getRubbishFirstType(token);
        putCall("getRubbishFirstType", call);
        call.enqueue(callback);
    }

    /**
     * 获取垃圾的二级分类
     */
    public void getRubbishSecondType(String token, String houseId, String firstKey, Callback<RecoverSecondClassifyBean> callback) {
        // houseId and firstKey are both Strings passed to the service unchanged. No value is
        // checked or trimmed here.
        Call<RecoverSecondClassifyBean> call = getRecyler().getRubbishSecondType(token, houseId, firstKey);
        putCall("getRubbishSecondType", call);
        call.enqueue(callback);
    }

    /**
     * 计算该类型物品对应加的积分数
     *
     * @param token     登录成功的token
     * @param ruleId    获取二级分类中每一个物品的id
     * @param weight    物品重量
     */
    public void calculatePoint(String token, String ruleId, float weight, Callback<PointBean> callback) {
        // weight is a float passed straight through, with no rounding or unit change here. Asking
        // again with a new weight before the reply cancels the earlier calculation, so only the
        // latest figure is still in flight. For example, entering 1.5 and then 2.0 quickly leaves
        // just the 2.0 request running.
        Call<PointBean> call = getRecyler().calculatePoint(token, ruleId, weight);
        putCall("calculatePoint", call);
        call.enqueue(callback);
    }

    /**
     * 回收人员提交回收物品信息
     *
     * @param token          登录成功的token
     * @param garbageWeight  回收重量
     * @param ruleId         回收物品id
     * @param actualPoint    回收积分
     */
    public void submitRubbish(String token, String userId, String houseId, String garbageWeight, String ruleId, String actualPoint, String cardNo, String resourceIdStr, Callback<SubmitRubbishRecoverBean> callback) {
        // All of userId through resourceIdStr are Strings, including garbageWeight and
        // actualPoint, and are forwarded in this exact order. A swapped pair still compiles, so
        // the order must match RecylerServices.submitRubbish.
        Call<SubmitRubbishRecoverBean> call = getRecyler().submitRubbish(token, userId, houseId, garbageWeight, ruleId, actualPoint, cardNo, resourceIdStr);
        // A second submission before the first reply cancels the pending one on the client side.
        // Cancelling cannot take back a request the server has already received, so the server may
        // still have stored the first submission.
        putCall("submitRubbish", call);
        call.enqueue(callback);

    }

    /**
     * 注销登录
     */
    public void exitLogin(String token, Callback<ExitLoginBean> callback) {
        // Touches only its own key in the map. Requests still running under other keys continue
        // after logout unless onHostDestroy is called.
        Call<ExitLoginBean> call = getRecyler().exitLogin(token);
        putCall("exitLogin", call);
        call.enqueue(callback);
    }

    /**
     * 获取资源回收记录列表
     */
    public void getRubbishRecoverList(String token, int pageCount, int page, String key, Callback<RecoverNoteBean> callback) {
        // pageCount and page are forwarded unchanged. Requesting another page while one is loading
        // cancels the first, since both use this key.
        Call<RecoverNoteBean> call = getRecyler().getRubbishRecoverList(token, pageCount, page, key);
        putCall("getRubbishRecoverList", call);
        call.enqueue(callback);
    }

    /**
     * 获取人员信息
     */

    public void getUserInfo(String token, Callback<UserInfoBean> callback) {
        // Token only. Repeated calls keep just the newest request under this key.
        Call<UserInfoBean> call = getRecyler().getUserInfo(token);
        putCall("getUserInfo", call);
        call.enqueue(callback);
    }

    /**
     * 通过默认介质登记号获取该该介质的详细信息
     *
     * @param token     登录成功的token
     * @param entityNo  介质登记号
     */
    public void searchRecoverByEntino(String token, String entityNo, Callback<CodeBean> callback) {
        // The key follows this method's name rather than the service method's name. Keys only need
        // to be unique strings, and nothing ties them to the service method names.
        Call<CodeBean> call = getRecyler().searchRecoverByEntiyno(token, entityNo);
        putCall("searchRecoverByEntino", call);
        call.enqueue(callback);
    }

    /**
     * 获取物品的一二级分类和对应分类下的可兑换物品的数量
     */
    public void getGoodsType(String token, Callback<GoodsFirstBean> callback) {
        Call<GoodsFirstBean> call = getRecyler().getGoodsType(token);
        putCall("getGoodsType", call);
        call.enqueue(callback);
    }

    /**
     * 获取该类型的物品列表
     *
     * @param productType 对应物品类型id
     * @param pageCount   页的大小
     * @param page        第几页
     */
    public void getGoodsDetail(String token, String houseId, int productType, int pageCount, int page, Callback<GoodBean> callback) {
        // houseId is a String and productType an int. The paging pair comes as pageCount, then
        // page, the same order as most list methods here; getRecoveryList uses another order.
        Call<GoodBean> call = getRecyler().getGoodsDetail(token, houseId, productType, pageCount, page);
        putCall("getGoodsDetail", call);
        call.enqueue(callback);
    }

    /**
     * 查询/购买第三方物品或申领分拣员所需介质
     *
     * @param token     登录成功的token
     * @param entityNo  介质登记号
     */
    public void searchRecoverByEntinoNew(String token, String entityNo, Callback<CodeBean> callback) {
        // Shares CodeBean with searchRecoverByEntino but has its own key, so both lookups can be
        // in flight for the same entityNo.
        Call<CodeBean> call = getRecyler().searchRecoverByEntiynoNew(token, entityNo);
        putCall("searchRecoverByEntinoNew", call);
        call.enqueue(callback);
    }

    /**
     * 扫码获取回收信息
     */
    public void searchRecoverNew(String token, String userId, Callback<SearchRecoverBean> callback) {
        Call<SearchRecoverBean> call = getRecyler().searchRecoverNew(token, userId);
        putCall("searchRecoverNew", call);
        call.enqueue(callback);
    }

    /**
     * 购买第三方物品
     */
    public void buyGood(String token, String id, String cardNo, String houseId, String orderDetailString, Callback<BuyGoodBean> callback) {
        // orderDetailString is forwarded as one String, so any set of order lines must already be
        // combined into that String by the caller. id, cardNo and houseId are all Strings in a
        // fixed order.
        Call<BuyGoodBean> call = getRecyler().buyGood(token, id, cardNo, houseId, orderDetailString);
        putCall("buyGood", call);
        call.enqueue(callback);
    }

    /**
     * 获取第三方物品购买列表
     */
    public void getGoodSellList(String token, int pageCount, int page, String key, Callback<ExchangeGoodListBean> callback) {
        // A request for another page, or with a different key, while an older one is pending
        // cancels the older request.
        Call<ExchangeGoodListBean> call = getRecyler().getGoodSellList(token, pageCount, page, key);
        putCall("getGoodSellList", call);
        call.enqueue(callback);
    }

    /**
     * 获取第三方物品购买详情
     */
    public void getGoodSellDetail(String token, String id, Callback<ExchangeGoodDetailBean> callback) {
        // Looks up one record by id. Opening a second record before the first loads cancels the
        // first lookup.
        Call<ExchangeGoodDetailBean> call = getRecyler().getGoodSellDetail(token, id);
        putCall("getGoodSellDetail", call);
        call.enqueue(callback);
    }

    /**
     * 获取回收人员所在的地址信息
     */
    public void getLocation(String token, Callback<LocationBean> callback) {
        // Token only. Unlike most methods here, it takes no id or paging arguments.
        Call<LocationBean> call = getRecyler().getLocation(token);
        putCall("getLocation", call);
        call.enqueue(callback);

    }

    /**
     * 获取垃圾类型
     */
    public void getRubbishType(String token, String qrcodeId, Callback<RubbishTypeBean> callback) {
        // This overload is keyed "getRubbishType". It runs independently of the token-only
        // overload further down.
        Call<RubbishTypeBean> call = getRecyler().getRubbishType(token, qrcodeId);
        putCall("getRubbishType", call);
        call.enqueue(callback);

    }

    /**
     * 获取居民信息
     *
     * @param qrcodeId 袋子二维码
     */
    public void getCheckUserInfo(String token, String qrcodeId, Callback<CheckUserBean> callback) {
        // Takes the same qrcodeId as getRubbishType and getRubbishPoint. All three use separate
        // keys, so they can be started together after one scan without cancelling each other.
        Call<CheckUserBean> call = getRecyler().getCheckUserInfo(token, qrcodeId);
        putCall("getCheckUserInfo", call);
        call.enqueue(callback);

    }

    /**
     * 获取垃圾投放点
     */
    public void getRubbishPoint(String token, String qrcodeId, String houseId, String score, Callback<RubbishPointBean> callback) {
        // score is a String here, while submitCheckResult takes score as an int. Callers must
        // convert the value to match each method.
        Call<RubbishPointBean> call = getRecyler().getRubbishPoint(token, qrcodeId, houseId, score);
        putCall("getRubbishPoint", call);
        call.enqueue(callback);

    }

    /**
     * 提交图片
     */
    public void uploadCheckImage(Map<String, RequestBody> params, Callback<UploadImageBean> callback) {
        // params is the only argument handed to the service, and there is no separate token
        // parameter. Uploading again before the reply cancels the earlier upload.
        Call<UploadImageBean> call = getRecyler().uploadCheckImage(params);
        putCall("uploadCheckImage", call);
        call.enqueue(callback);

    }

    /**
     * 提交点检结果
     */
    public void submitCheckResult(String token, String qrcodeId, String houseId, int score, boolean isPass, String resourceIdStr, Callback<SubmitCheckResultBean> callback) {
        // score is an int and isPass a boolean. resourceIdStr is a single String, so any list of
        // resource ids reaches the service as one value.
        Call<SubmitCheckResultBean> call = getRecyler().submitCheckResult(token, qrcodeId, houseId, score, isPass, resourceIdStr);
        putCall("submitCheckResult", call);
        call.enqueue(callback);
    }

    /**
     * 获取环保督办监控点
     */
    public void getEnviromentProtectDeviceList(String token, int pageCount, int page, String key, Callback<EnviromentProtectDeviceBean> callback) {

        // The last argument is always "5"; callers supply only paging and key.
        Call<EnviromentProtectDeviceBean> call = getRecyler().getEnviromentProtectDeviceList(token, pageCount, page, key, "5");
        putCall("getEnviromentProtectDeviceList", call);
        call.enqueue(callback);

    }

    /**
     * 获取派送员列表
     */
    public void getDeliverList(String token, int pageCount, int page, String key, String equipmentId, Callback<DeliverBean> callback) {

        // equipmentId comes after the paging arguments. A new page or filter before the reply
        // cancels the previous request.
        Call<DeliverBean> call = getRecyler().getDeliverList(token, pageCount, page, key, equipmentId);
        putCall("getDeliverList", call);
        call.enqueue(callback);

    }

    /**
     * 获取垃圾投放点实体
     */
    public void getRubbishDropInfo(String token, String rowGuid, Callback<RubbishDropInfoBean> callback) {

        // One record by rowGuid. A second lookup supersedes the first.
        Call<RubbishDropInfoBean> call = getRecyler().getRubbishDropInfo(token, rowGuid);
        putCall("getRubbishDropInfo", call);
        call.enqueue(callback);
    }

    /**
     * 提交点检结果
     */
    public void submitRecoverCheckResult(String token, String idList, boolean isPass, Callback<CheckResultSubmitBean> callback) {
        // Separate from submitCheckResult in both service method and key, so the two submissions
        // never cancel each other. idList is one String.
        Call<CheckResultSubmitBean> call = getRecyler().submitRecoverCheckResult(token, idList, isPass);
        putCall("submitRecoverCheckResult", call);
        call.enqueue(callback);
    }

    /**
     * 获取设备列表
     */
    public void getDeviceList(String token, int pageCount, int page, String key, Callback<DeviceBean> callback) {
        // Keyed apart from the environment-protection list and the three AllDeviceBean lists, so
        // all of them can load at the same time.
        Call<DeviceBean> call = getRecyler().getDeviceList(token, pageCount, page, key);
        putCall("getDeviceList", call);
        call.enqueue(callback);
    }

    /**
     * 获取后投
     */
    public void getPostDeviceList(String token, int pageCount, int page, String key, Callback<AllDeviceBean> callback) {
        // getPostDeviceList, getExchangeDeviceList and getWholeDeviceList take the same arguments
        // and return AllDeviceBean. Only the service method and key differ, so switching between
        // these lists never cancels a load in the others.
        Call<AllDeviceBean> call = getRecyler().getPostDeviceList(token, pageCount, page, key);
        putCall("getPostDeviceList", call);
        call.enqueue(callback);
    }

    /**
     * Same argument shape as getPostDeviceList, with its own key.
     */
    public void getExchangeDeviceList(String token, int pageCount, int page, String key, Callback<AllDeviceBean> callback) {
        Call<AllDeviceBean> call = getRecyler().getExchangeDeviceList(token, pageCount, page, key);
        putCall("getExchangeDeviceList", call);
        call.enqueue(callback);
    }

    /**
     * Same argument shape as getPostDeviceList, with its own key.
     */
    public void getWholeDeviceList(String token, int pageCount, int page, String key, Callback<AllDeviceBean> callback) {
        Call<AllDeviceBean> call = getRecyler().getWholeDeviceList(token, pageCount, page, key);
        putCall("getWholeDeviceList", call);
        call.enqueue(callback);
    }

    /**
     * 获取换水线路
     */
    public void getWayList(String token, String equipmentId, Callback<WayListBean> callback) {
        // Filters by equipmentId only, with no paging.
        Call<WayListBean> call = getRecyler().getWayList(token, equipmentId);
        putCall("getWayList", call);
        call.enqueue(callback);
    }

    /**
     * 获取换桶线路详情
     */
    public void getGoodLineDetails(String token, String rowGuid, Callback<GoodDetailInfoBean> callback) {
        // One line's details by rowGuid.
        Call<GoodDetailInfoBean> call = getRecyler().getGoodLineDetails(token, rowGuid);
        putCall("getGoodLineDetails", call);
        call.enqueue(callback);
    }

    /**
     * 设定为清理
     */
    public void cleanGood(String token, String wayId, Callback<ChangeGoodsBean> callback) {
        // cleanGood, editGood and scanGood all answer with ChangeGoodsBean but keep separate keys,
        // so, for example, a scan does not cancel a pending count edit.
        Call<ChangeGoodsBean> call = getRecyler().cleanGood(token, wayId);
        putCall("cleanGood", call);
        call.enqueue(callback);
    }

    /**
     * 更改数量
     */
    public void editGood(String token, String wayId, int count, Callback<ChangeGoodsBean> callback) {
        // count is sent as an int next to the String wayId; no check on its range is made
        // here.
        Call<ChangeGoodsBean> call = getRecyler().editGood(token, wayId, count);
        putCall("editGood", call);
        call.enqueue(callback);
    }

    /**
     * 扫描码
     */
    public void scanGood(String token, String rowGuid, String qrcodeId, Callback<ChangeGoodsBean> callback) {
        // rowGuid and qrcodeId are both Strings in this order.
        Call<ChangeGoodsBean> call = getRecyler().scanGood(token, rowGuid, qrcodeId);
        putCall("scanGood", call);
        call.enqueue(callback);
    }

    /**
     * 获取换瓶的数据
     */
    public void getBucketType(String token, Callback<BucketTypeBean> callback) {
        // getBucketType, getDeviceType, getBucketModel and getDeviceModel are token-only lookups
        // that all return BucketTypeBean. Their separate keys let a screen start all four at once
        // without each one cancelling the last.
        Call<BucketTypeBean> call = getRecyler().getBucketType(token);
        putCall("getBucketType", call);
        call.enqueue(callback);
    }

    /**
     * Same shape as getBucketType, with its own key.
     */
    public void getDeviceType(String token, Callback<BucketTypeBean> callback) {
        Call<BucketTypeBean> call = getRecyler().getDeviceType(token);
        putCall("getDeviceType", call);
        call.enqueue(callback);
    }

    /**
     * Same shape as getBucketType, with its own key.
     */
    public void getBucketModel(String token, Callback<BucketTypeBean> callback) {
        Call<BucketTypeBean> call = getRecyler().getBucketModel(token);
        putCall("getBucketModel", call);
        call.enqueue(callback);
    }

    /**
     * Same shape as getBucketType, with its own key.
     */
    public void getDeviceModel(String token, Callback<BucketTypeBean> callback) {
        Call<BucketTypeBean> call = getRecyler().getDeviceModel(token);
        putCall("getDeviceModel", call);
        call.enqueue(callback);
    }

    /**
     * Unlike getBucketType this looks up by equipmentId. Its key is "getGoodType", distinct from
     * "getGoodsType", so the two do not cancel each other.
     */
    public void getGoodType(String token, String equipmentId, Callback<BucketTypeBean> callback) {
        Call<BucketTypeBean> call = getRecyler().getGoodType(token, equipmentId);
        putCall("getGoodType", call);
        call.enqueue(callback);
    }

    /**
     * rowGuid and goodsId are both Strings forwarded in this order; swapping them still compiles.
     */
    public void editGoodType(String token, String rowGuid, String goodsId, Callback<EditGoodBean> callback) {
        Call<EditGoodBean> call = getRecyler().editGoodType(token, rowGuid, goodsId);
        putCall("editGoodType", call);
        call.enqueue(callback);
    }

    /**
     * 注册扫描的钢瓶
     */
    public void registerBucket(String token, String equipmentNo, String name, String equipmentType,
                               int houseId, String address, float lat, float lng,
                               int id, String equipmentModel, Callback<RegisterDeviceBean> callback) {
        // Ten arguments forwarded positionally. equipmentType and address are both Strings,
        // and lat and lng are both floats, so a swapped pair compiles silently; the
        // order must match RecylerServices.registerBucket.
        Call<RegisterDeviceBean> call = getRecyler().registerBucket(token, equipmentNo, name, equipmentType, houseId, address, lat, lng, id, equipmentModel);
        // Registering again before the reply cancels the first request on the client side.
        putCall("registerBucket", call);
        call.enqueue(callback);
    }

    /**
     * 注册扫描的设备
     */
    public void registerDevice(String token, String equipmentNo, String name, String equipmentType,
                               int houseId, String address, float lat, float lng,
                               String id, String equipmentModel, Callback<RegisterDeviceBean> callback) {
        // Same positional rule as registerBucket. This one takes id as a String where
        // registerBucket takes an int, so the two argument lists are not interchangeable.
        Call<RegisterDeviceBean> call = getRecyler().registerDevice(token, equipmentNo, name, equipmentType, houseId, address, lat, lng, id, equipmentModel);
        putCall("registerDevice", call);
        call.enqueue(callback);
    }

    /**
     * 扫码获取设备的信息
     */
    public void getDeviceInfo(String token, String no, Callback<DeviceInfoBean> callback) {
        // getDeviceInfo and getBucketDeviceInfo take the same scanned number but return different
        // beans. searchBucketInfo and searchDeviceInfo follow the same pairing, and all four have
        // distinct keys.
        Call<DeviceInfoBean> call = getRecyler().getDeviceInfo(token, no);
        putCall("getDeviceInfo", call);
        call.enqueue(callback);
    }

    /**
     * Same arguments as getDeviceInfo, with its own key and BucketInfoBean result.
     */
    public void getBucketDeviceInfo(String token, String no, Callback<BucketInfoBean> callback) {
        Call<BucketInfoBean> call = getRecyler().getBucketDeviceInfo(token, no);
        putCall("getBucketDeviceInfo", call);
        call.enqueue(callback);
    }

    /**
     * Same arguments as getDeviceInfo, with its own key and SearchBucketInfoBean result.
     */
    public void searchBucketInfo(String token, String no, Callback<SearchBucketInfoBean> callback) {
        Call<SearchBucketInfoBean> call = getRecyler().searchBucketInfo(token, no);
        putCall("searchBucketInfo", call);
        call.enqueue(callback);
    }

    /**
     * Same arguments as getDeviceInfo, with its own key and SearchDeviceInfoBean result.
     */
    public void searchDeviceInfo(String token, String no, Callback<SearchDeviceInfoBean> callback) {
        Call<SearchDeviceInfoBean> call = getRecyler().searchDeviceInfo(token, no);
        putCall("searchDeviceInfo", call);
        call.enqueue(callback);
    }

    /**
     * Takes no token. The only service argument is fixed inside the method, so callers pass just
     * the Callback.
     */
    public void updateApp(Callback<UpdateAppBean> callback) {
        Call<UpdateAppBean> call = getRecyler().updateApp("");
        putCall("updateApp", call);
        call.enqueue(callback);
    }


    /**
     * 获取报装人员所在小区信息
     */
    public void getUserLoc(String token, Callback<UserCardNumberBean> callback) {
        Call<UserCardNumberBean> call = getRecyler().getUserLoc(token);
        putCall("getUserLoc", call);
        call.enqueue(callback);

    }


    /**
     * 获取居民楼信息
     */
    public void getHouseBuild(String token, int community_id, Callback<UserCardNumberBean> callback) {
        // community_id is an int. Going down through building, unit, floor and door, each method
        // takes the identifiers of every level above it, with the row guids passed as Strings.
        Call<UserCardNumberBean> call = getRecyler().getHouseBuild(token, community_id);
        putCall("getHouseBuild", call);
        call.enqueue(callback);

    }

    /**
     * 获取楼单元信息
     */
    public void getHouseUnit(String token, int community_id, String build_rowguid, Callback<UserCardNumberBean> callback) {
        // Adds build_rowguid to the community id. A second selection before the reply cancels the
        // first request.
        Call<UserCardNumberBean> call = getRecyler().getHouseUnit(token, community_id, build_rowguid);
        putCall("getHouseUnit", call);
        call.enqueue(callback);

    }

    /**
     * 获取楼层信息
     */
    public void getHouseFloor(String token, int community_id, String build_rowguid, String unit_rowguid, Callback<UserCardNumberBean> callback) {
        // getHouseFloor and getHouseDoor take the same four arguments. Their separate keys let
        // both run for one unit at the same time.
        Call<UserCardNumberBean> call = getRecyler().getHouseFloor(token, community_id, build_rowguid, unit_rowguid);
        putCall("getHouseFloor", call);
        call.enqueue(callback);

    }

    /**
     * 获取房间门牌号
     */
    public void getHouseDoor(String token, int community_id, String build_rowguid, String unit_rowguid, Callback<UserCardNumberBean> callback) {
        // Same arguments as getHouseFloor, with its own key.
        Call<UserCardNumberBean> call = getRecyler().getHouseDoor(token, community_id, build_rowguid, unit_rowguid);
        putCall("getHouseDoor", call);
        call.enqueue(callback);

    }

    /**
     * 获取介质登记号
     */
    public void getUserCardInfo(String token, int community_id, String subBuild, String unitNo, String doorCard, Callback<UserBean> callback) {
        // Unlike the floor and door lookups, this takes subBuild, unitNo and doorCard rather than
        // row guids.
        Call<UserBean> call = getRecyler().getUserCardInfo(token, community_id, subBuild, unitNo, doorCard);
        putCall("getUserCardInfo", call);
        call.enqueue(callback);

    }

    /**
     * 获取用户状态
     */
    public void getUserStatus(String token, Callback<UserCardNumberBean> callback) {
        // Returns UserCardNumberBean, the same bean as the house lookups and getHandleType, but
        // under its own key.
        Call<UserCardNumberBean> call = getRecyler().getUserStatus(token);
        putCall("getUserStatus", call);
        call.enqueue(callback);

    }

    /**
     * 注册居民卡
     */
    public void saveCard(String token, int houseId, String subBuild, int unitNo,
                         int floor, String doorCard, String userName, String phone,
                         String cardNo, String entityNo, int sex, int recodeState, Callback<EditGoodBean> callback) {
        // Twelve arguments forwarded positionally, mixing ints and Strings. Neighbouring values of
        // the same type, such as doorCard and userName, can be swapped without a compile
        // error, so keep this order in step with RecylerServices.saveCard.
        Call<EditGoodBean> call = getRecyler().saveCard(token, houseId, subBuild, unitNo, floor, doorCard, userName, phone, cardNo, entityNo, sex, recodeState);
        putCall("saveCard", call);
        call.enqueue(callback);
    }


    /**
     * 获取注册居民卡列表
     */
    public void getHouseCardList(String token, int pageCount, int page, String keyword, Callback<HouseCardBean> callback) {
        // Paging comes as pageCount, then page, followed by keyword. A newer search cancels an
        // older pending one.
        Call<HouseCardBean> call = getRecyler().getHouseCardList(token, pageCount, page, keyword);
        putCall("getHouseCardList", call);
        call.enqueue(callback);
    }

    /**
     * 获取居民卡详情
     */
    public void getHouseUserInfo(String token, String rowGuid, Callback<CardUserBean> callback) {
        Call<CardUserBean> call = getRecyler().getHouseUserInfo(token, rowGuid);
        putCall("getHouseUserInfo", call);
        call.enqueue(callback);
    }

    /**
     * 扫描居民卡号获取信息
     */
    public void getCardNoInfo(String token, String qrcode, Callback<GetCardNoBean> callback) {
        // qrcode is the only lookup value. Scanning again before the reply keeps just the newest
        // request.
        Call<GetCardNoBean> call = getRecyler().getCardNoInfo(token, qrcode);
        putCall("getCardNoInfo", call);
        call.enqueue(callback);
    }

    /**
     * 毛发容量
     */
    public void saveHairBag(String token, String cardNo, String qrcode, Callback<EditGoodBean> callback) {
        // cardNo and qrcode are both Strings in this order, so a swap compiles.
        Call<EditGoodBean> call = getRecyler().saveHairBag(token, cardNo, qrcode);
        putCall("saveHairBag", call);
        call.enqueue(callback);
    }

    /**
     * 获取积分列表
     */
    public void getPointList(String token, int pageCount, int page, String key, String userId, Callback<GetPointListBean> callback) {
        // getPointList, getBagList, getPointExchangeList, getDryWetCheckList and getRecyleList
        // share one argument shape: paging, key, then userId. Each has its own key, so these lists
        // can load together.
        Call<GetPointListBean> call = getRecyler().getPointList(token, pageCount, page, key, userId);
        putCall("getPointList", call);
        call.enqueue(callback);
    }

    /**
     * 获取毛发袋子列表
     */
    public void getBagList(String token, int pageCount, int page, String key, String userId, Callback<GetBagBean> callback) {
        Call<GetBagBean> call = getRecyler().getBagList(token, pageCount, page, key, userId);
        putCall("getBagList", call);
        call.enqueue(callback);
    }

    /**
     * 获取积分兑换列表
     */
    public void getPointExchangeList(String token, int pageCount, int page, String key, String userId, Callback<PointExchangeBean> callback) {
        Call<PointExchangeBean> call = getRecyler().getPointExchangeList(token, pageCount, page, key, userId);
        putCall("getPointExchangeList", call);
        call.enqueue(callback);
    }

    /**
     * 获取干湿垃圾列表
     */
    public void getDryWetCheckList(String token, int pageCount, int page, String key, String userId, Callback<DryWetCheckBean> callback) {
        Call<DryWetCheckBean> call = getRecyler().getDryWetCheckList(token, pageCount, page, key, userId);
        putCall("getDryWetCheckList", call);
        call.enqueue(callback);
    }

    /**
     * 获取资源回收列表
     */
    public void getRecyleList(String token, int pageCount, int page, String key, String userId, Callback<RecyleBean> callback) {
        Call<RecyleBean> call = getRecyler().getRecyleList(token, pageCount, page, key, userId);
        putCall("getRecyleList", call);
        call.enqueue(callback);
    }

    /**
     * 获取干湿垃圾详情
     */
    public void getDryWetCheckDetail(String token, String id, Callback<DryWetDetailBean> callback) {
        // Fetches one record by id. getDryWetCheckDetail and the rowGuid detail lookups below all
        // use separate keys.
        Call<DryWetDetailBean> call = getRecyler().getDryWetCheckDetail(token, id);
        putCall("getDryWetCheckDetail", call);
        call.enqueue(callback);
    }

    /**
     * 获取毛发详情
     */
    public void getBagDetail(String token, String rowGuid, Callback<BagDetailsBean> callback) {
        Call<BagDetailsBean> call = getRecyler().getBagDetail(token, rowGuid);
        putCall("getBagDetail", call);
        call.enqueue(callback);
    }

    /**
     * 获取资源回收详情
     */
    public void getRecyleDetail(String token, String rowGuid, Callback<RecyleDetailsBean> callback) {
        Call<RecyleDetailsBean> call = getRecyler().getRecyleDetail(token, rowGuid);
        putCall("getRecyleDetail", call);
        call.enqueue(callback);
    }

    /**
     * 获取积分兑换详情
     */
    public void getPointExchangeDetail(String token, String rowGuid, Callback<GetPointExchangeBean> callback) {
        Call<GetPointExchangeBean> call = getRecyler().getPointExchangeDetail(token, rowGuid);
        putCall("getPointExchangeDetail", call);
        call.enqueue(callback);
    }

    /**
     * 获取积分详情
     */
    public void getPointRecordDetail(String token, String rowGuid, Callback<PointRecordBean> callback) {
        Call<PointRecordBean> call = getRecyler().getPointRecordDetail(token, rowGuid);
        putCall("getPointRecordDetail", call);
        call.enqueue(callback);
    }

    /**
     * 获取我的投诉列表
     */
    public void getComplainList(String token, int pageCount, int page, String key, int handleState, Callback<ComplainBean> callback) {
        // handleState is an int after the paging arguments and key.
        Call<ComplainBean> call = getRecyler().getComplainList(token, pageCount, page, key, handleState);
        putCall("getComplainList", call);
        call.enqueue(callback);
    }

    /**
     * 获取投诉详情
     */
    public void getComplainDetail(String token, String rowGuid, Callback<ComplainDetailBean> callback) {
        Call<ComplainDetailBean> call = getRecyler().getComplainDetail(token, rowGuid);
        putCall("getComplainDetail", call);
        call.enqueue(callback);
    }

    /**
     * 投诉处理类型
     */
    public void getHandleType(String token, Callback<UserCardNumberBean> callback) {
        // Token only. The result type is UserCardNumberBean, shared with the house lookups.
        Call<UserCardNumberBean> call = getRecyler().getHandleType(token);
        putCall("getHandleType", call);
        call.enqueue(callback);
    }

    /**
     * 处理投诉
     */
    public void saveComplainHandle(String token, String complain_guid, int dealWay, String dealRemark, Callback<EditGoodBean> callback) {
        // dealWay is an int and dealRemark a free String.
        Call<EditGoodBean> call = getRecyler().saveComplainHandle(token, complain_guid, dealWay, dealRemark);
        putCall("saveComplainHandle", call);
        call.enqueue(callback);
    }

    /**
     * 回收记录列表
     */
    public void getRecoveryList(String token, int pageNo, int pageSize, int type, Callback<RecoveryBean> callback) {
        // Unlike the other list methods, the page number comes before the page size here, and type
        // is an extra int filter.
        Call<RecoveryBean> call = getRecyler().getRecoveryList(token, pageNo, pageSize, type);
        putCall("getRecoveryList", call);
        call.enqueue(callback);
    }

    /**
     * 回收记录详情
     */
    public void getRecoveryDetial(String token, String rowGuid, Callback<RecoveryDetailsBean> callback) {
        Call<RecoveryDetailsBean> call = getRecyler().getRecoveryDetial(token, rowGuid);
        putCall("getRecoveryDetial", call);
        call.enqueue(callback);
    }

    /**
     * 处理回收记录
     */
    public void handleRecovery(String token, String rowguid, int type, int integral, String desc, Callback<RecoveryHanldeBean> callback) {
        // type and integral are ints, and desc is a String. A second submission before the reply
        // cancels the first on the client side.
        Call<RecoveryHanldeBean> call = getRecyler().handleRecovery(token, rowguid, type, integral, desc);
        putCall("handleRecovery", call);
        call.enqueue(callback);
    }

    /**
     * 获取垃圾一级分类
     */
    public void getRubbishType(String token, Callback<GetGarbageTypeBean> callback) {
        // Its own key, so that it and the overload that takes qrcodeId do not cancel each other.
        Call<GetGarbageTypeBean> call = getRecyler().getRubbishType(token);
        putCall("getRubbishTypeList", call);
        call.enqueue(callback);
    }

    /**
     * 获取垃圾二级分类
     */
    public void getRubbishItem(String token, String garbageTypeId, Callback<GetGarbageItemBean> callback) {
        // garbageTypeId selects which second-level items come back.
        Call<GetGarbageItemBean> call = getRecyler().getRubbishItem(token, garbageTypeId);
        putCall("getRubbishItem", call);
        call.enqueue(callback);
    }

    /**
     * 获取图书回收类型
     */
    public void getBookRecoveryType(String token, Callback<GoodsFirstBean> callback) {
        // Returns GoodsFirstBean like getGoodsType, but under a separate key.
        Call<GoodsFirstBean> call = getRecyler().getBookRecoveryType(token);
        putCall("getBookRecoveryType", call);
        call.enqueue(callback);
    }

    /**
     * 提交回收记录
     */
    public void submitRecovery(String token, String bookUserId, String garbageType, String garbageTypeName, String ruleId, String ruleName, String garbageName, String garbageRemark, int integral, int type, Callback<SubmitRecoveryBean> callback) {
        // Arguments are forwarded positionally; most are Strings, so the order must match
        // RecylerServices.submitRecovery exactly. integral and type are the only ints.
        Call<SubmitRecoveryBean> call = getRecyler().submitRecovery(token, bookUserId, garbageType, garbageTypeName, ruleId, ruleName, garbageName, garbageRemark, integral, type);
        // Repeating the submission before a reply cancels the earlier request on the client side.
        putCall("submitRecovery", call);
        call.enqueue(callback);
    }


    /**
     * 同一个key只保留最新的请求，旧请求会被取消
     */
    private void putCall(String key, Call c) {
        // The map is null only after onHostDestroy. Re-creating it here lets the instance keep
        // working, and keep tracking calls, if a request starts after destruction.
        if (mCallMap == null) {
            mCallMap = new HashMap<>();
        }
        // Example: getHouseCardList for page 1 stores call A, then a page 2 request before A
        // replies finds A, cancels it and stores B. If A had already finished, it is still in the
        // map, and cancel is still called on it.
        if (mCallMap.get(key) != null) {
            mCallMap.get(key).cancel();
            mCallMap.remove(key);
        }
        // The new call is stored after the old one is cancelled and removed, so a key holds only
        // the newest Call.
        mCallMap.put(key, c);
    }

    @Override
    public void onHostDestroy() {
        // Cancels every held call, including ones that already completed, because finished calls
        // are never removed from the map.
        if (mCallMap != null && mCallMap.size() > 0) {
            for (Call c : mCallMap.values()) {
                c.cancel();
            }
            mCallMap.clear();
        }
        // Runs even when the map was empty, so after this method the field is null until putCall
        // creates a new map.
        mCallMap = null;
    }
}

/*
 * Declares the Retrofit endpoint set the app uses to talk to one fixed host and port, with paths
 * under /Public, /App and /Manage. Each method becomes an HTTP request built by the proxy that
 * Retrofit generates from this interface, and returns a Call whose body is converted into the
 * named bean by the converter configured on the Retrofit instance. Most methods POST URL-encoded
 * form fields. The exceptions are a streamed GET download and one multipart upload. The interface
 * holds no state. The only value shared across calls is the token string, which callers pass into
 * nearly every method. Several lookups form a chain in which each call repeats the keys of the one
 * before and adds one more.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler;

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

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RecylerServices {
    /**
     * Sends a body holding only the token field. Retrofit percent-encodes the value, so characters
     * such as '+', '=' or '&' inside a token reach the server intact and do not split the form.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Public/LoginOut")
    Call<ExitLoginBean> exitLogin(@Field("token") String token);

    /**
     * The one form call without a token. Username and password travel as plain form fields in the
     * POST body, not in the URL. Passing null for either drops that key instead of sending an
     * empty value.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Public/ManageLogin")
    Call<LoginBean> loginApp(@Field("username") String username, @Field("userpwd") String userpwd);

    /**
     * Token-only select that returns a LocationBean, unlike the card-house select below, which
     * returns UserCardNumberBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetHouseSelect")
    Call<LocationBean> getLocation(@Field("token") String token);

    /**
     * Token-only start of the house lookup chain. UserCardNumberBean is also the response type of
     * getHouseBuild, getHouseUnit, getHouseFloor, getHouseDoor, getUserStatus and getHandleType,
     * so any change to that bean must still fit all seven responses.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetCardHouseSelect")
    Call<UserCardNumberBean> getUserLoc(@Field("token") String token);

    /**
     * houseId is a primitive int, so it is always sent, as decimal text. For example, 12 becomes
     * "houseId=12". It cannot be left out by passing null.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetHouseSubBuildSelect")
    Call<UserCardNumberBean> getHouseBuild(@Field("token") String token, @Field("houseId") int houseId);

    /**
     * Adds subBuild to the keys of getHouseBuild. If subBuild is null, only token and houseId are
     * sent, and the server gets the same body as the previous step of the chain but on a different
     * path.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetHouseUnitNoSelect")
    Call<UserCardNumberBean> getHouseUnit(@Field("token") String token,
                                          @Field("houseId") int houseId,
                                          @Field("subBuild") String subBuild);

    /**
     * Its parameter list is identical to getHouseDoor's; only the path differs. Calling one in
     * place of the other compiles and sends the same body to the other endpoint.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetHouseFloorSelect")
    Call<UserCardNumberBean> getHouseFloor(@Field("token") String token,
                                           @Field("houseId") int houseId,
                                           @Field("subBuild") String subBuild,
                                           @Field("unitNo") String unitNo);

    /**
     * Needs no floor value. The door select is keyed on house, sub-build and unit only, the same
     * keys as the floor select above.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetHouseDoorCardSelect")
    Call<UserCardNumberBean> getHouseDoor(@Field("token") String token,
                                          @Field("houseId") int houseId,
                                          @Field("subBuild") String subBuild,
                                          @Field("unitNo") String unitNo);

    /**
     * Last step of the chain. It repeats house, sub-build and unit, adds doorCard, and returns a
     * UserBean rather than the select bean used by the earlier steps.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetUserInfoListByHouseDoor")
    Call<UserBean> getUserCardInfo(@Field("token") String token,
                                   @Field("houseId") int houseId,
                                   @Field("subBuild") String subBuild,
                                   @Field("unitNo") String unitNo,
                                   @Field("doorCard") String doorCard);

    /**
     * Keys are capitalised (HouseId, SubBuild, UnitNo and so on) and are sent exactly as written.
     * Do not align them with the lower-case keys used by the lookups. UnitNo and Floor are ints
     * here, while the lookup calls pass unitNo as a String, so a unit value taken from those calls
     * must be parsed to int first. Sex and RecodeState are also ints and are always sent. Nothing
     * in this interface limits their range.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/SaveHouseDoorUser")
    Call<EditGoodBean> saveCard(@Field("token") String token,
                                @Field("HouseId") int houseId,
                                @Field("SubBuild") String subBuild,
                                @Field("UnitNo") int unitNo,
                                @Field("Floor") int floor,
                                @Field("DoorCard") String doorCard,
                                @Field("UserName") String userName,
                                @Field("Phone") String phone,
                                @Field("CardNo") String cardNo,
                                @Field("EntityNo") String entityNo,
                                @Field("Sex") int sex,
                                @Field("RecodeState") int recodeState);

    /**
     * Sends a way id and a scanned QR code id as strings. ChangeGoodsBean is shared with cleanGood
     * and editGood, so all three responses are read through the same shape.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/EditWayGoodsQrcode")
    Call<ChangeGoodsBean> scanGood(@Field("token") String token, @Field("wayId") String wayId, @Field("qrcodeId") String qrcodeId);

    /**
     * Same endpoint family as scanGood, but it carries only the way id and no goods or count
     * value.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/ResetEquipmentWay")
    Call<ChangeGoodsBean> cleanGood(@Field("token") String token, @Field("wayId") String wayId);

    /**
     * count is a primitive int sent as decimal text. Zero or negative values are passed through
     * unchanged, because no check happens before the request is built.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/EditWayGoodsCount")
    Call<ChangeGoodsBean> editGood(@Field("token") String token, @Field("wayId") String wayId, @Field("count") int count);

    /**
     * Returns EditGoodBean, the same response type as saveCard, saveHairBag and
     * saveComplainHandle.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/EditWayGoods")
    Call<EditGoodBean> editGoodType(@Field("token") String token, @Field("wayId") String wayId, @Field("goodsId") String goodsId);

    /**
     * All order lines go in one form field, OrderDetailList, so the caller must serialise the list
     * into a single string before calling. Retrofit percent-encodes that string; braces, quotes or
     * commas in it arrive intact once the server decodes the form. HouseId is a String here
     * although other calls send houseId as an int.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/SaveManageOrder")
    Call<BuyGoodBean> buyGood(@Field("token") String token,
                              @Field("Id") String Id,
                              @Field("CardNo") String CardNo,
                              @Field("HouseId") String HouseId,
                              @Field("OrderDetailList") String orderDetailString);

    /**
     * Fetches a door user by id. The key is lower-case "id", unlike the capitalised "Id" used by
     * several save calls.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetDoorUser")
    Call<CardUserBean> getHouseUserInfo(@Field("token") String token,
                                        @Field("id") String id);

    /**
     * score is a String here, while submitCheckResult sends score as an int. The caller does its
     * own formatting for this call.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetQrcodePoint")
    Call<RubbishPointBean> getRubbishPoint(@Field("token") String token,
                                           @Field("qrcodeId") String qrcodeId,
                                           @Field("houseId") String houseId,
                                           @Field("score") String score);

    /**
     * isPass is a boxed Boolean. TRUE or FALSE are sent as "true" or "false", and null omits the
     * isPass key altogether. score is a primitive int and is always present. resourceIdStr carries
     * any resource ids as one string.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/BucketLaunchCheckQrcode")
    Call<SubmitCheckResultBean> submitCheckResult(@Field("token") String token,
                                                  @Field("qrcodeId") String qrcodeId,
                                                  @Field("houseId") String houseId,
                                                  @Field("score") int score,
                                                  @Field("isPass") Boolean isPass,
                                                  @Field("resourceIdStr") String resourceIdStr);

    /**
     * Overloaded with the method below. Java picks the target by argument count: token alone goes
     * to /Manage/GetGarbageTypeSelect and yields GetGarbageTypeBean, while token plus qrcodeId
     * goes to /App/GetGarbageTypeByQrcode and yields RubbishTypeBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetGarbageTypeSelect")
    Call<GetGarbageTypeBean> getRubbishType(@Field("token") String token);

    /**
     * Garbage types for one scanned QR code. The qrcodeId key matches the one used by
     * getRubbishPoint and submitCheckResult.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetGarbageTypeByQrcode")
    Call<RubbishTypeBean> getRubbishType(@Field("token") String token,
                                         @Field("qrcodeId") String qrcodeId);

    /**
     * The GarbageTypeId key is capitalised and sent as given. A null id drops the key, leaving
     * only the token.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetArtificialRecoveryRuleSelect")
    Call<GetGarbageItemBean> getRubbishItem(@Field("token") String token,
                                            @Field("GarbageTypeId") String GarbageTypeId);

    @GET
    @Streaming
    @Headers("Accept-Encoding: identity")
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Multipart upload in which each map entry becomes one part: the key is the part name, and the
     * RequestBody supplies the content and its media type. A null map value makes Retrofit throw
     * IllegalArgumentException. An empty map yields no parts, which OkHttp's multipart builder
     * rejects. The call sends no token field of its own; only what the map holds is sent.
     */
    @Multipart
    @POST("http://203.0.113.10:5558/App/UploadCheckImg")
    Call<UploadImageBean> uploadCheckImage(@PartMap Map<String, RequestBody> files);

    /**
     * Ten form fields. GetIntegral and type are primitive ints that are always sent. Every String
     * field left null is dropped from the body. Keys keep their capitals except token and type.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/BookRecovery")
    Call<SubmitRecoveryBean> submitRecovery(@Field("token") String token,
                                            @Field("BookUserId") String BookUserId,
                                            @Field("GarbageType") String GarbageType,
                                            @Field("GarbageTypeName") String GarbageTypeName,
                                            @Field("RuleId") String RuleId,
                                            @Field("RuleName") String RuleName,
                                            @Field("GarbageName") String GarbageName,
                                            @Field("GarbageRemark") String GarbageRemark,
                                            @Field("GetIntegral") int GetIntegral,
                                            @Field("type") int type);

    /**
     * Same parameters and return type as searchRecoverByEntiynoNew. The two differ only in the
     * /Manage or /App prefix, so picking the wrong one still compiles.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetUserInfoByEntityNo")
    Call<CodeBean> searchRecoverByEntiyno(@Field("token") String token,
                                          @Field("entityNo") String entityNo);

    /**
     * The /App counterpart of the method above. The entityNo key is identical, so the request body
     * is the same.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetUserInfoByEntityNo")
    Call<CodeBean> searchRecoverByEntiynoNew(@Field("token") String token,
                                             @Field("entityNo") String entityNo);

    /**
     * Both search keys are optional in practice: a null tel or entityNo is skipped, so the server
     * receives only the key that was supplied.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetUserInfoListByKey")
    Call<SearchRecoverListBean> searchRecoverList(@Field("token") String token,
                                                  @Field("tel") String tel,
                                                  @Field("entityNo") String entityNo);

    /**
     * Paired with searchRecoverNew. Same id key and same SearchRecoverBean result, but on the
     * /Manage path.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetUserInfoById")
    Call<SearchRecoverBean> searchRecover(@Field("token") String token,
                                          @Field("id") String id);

    /**
     * The /App counterpart of searchRecover, with an identical body.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetUserInfoById")
    Call<SearchRecoverBean> searchRecoverNew(@Field("token") String token,
                                             @Field("id") String id);

    /**
     * Paged list call. pagecount and page are ints and are always sent; key and userId are strings
     * that are dropped when null. getPointExchangeList, getBagList, getRecyleList and
     * getDryWetCheckList share this five-argument order.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetPointsChangeRecodePageList")
    Call<GetPointListBean> getPointList(@Field("token") String token,
                                        @Field("pagecount") int pagecount,
                                        @Field("page") int page,
                                        @Field("key") String key,
                                        @Field("userId") String userId);

    /**
     * Detail lookup for one record by its id string. The response is a PointRecordBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetPointsChangeRecode")
    Call<PointRecordBean> getPointRecordDetail(@Field("token") String token,
                                               @Field("id") String id);

    /**
     * Same argument order as getPointList. Only the path and the response bean differ.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetPointExchangePageList")
    Call<PointExchangeBean> getPointExchangeList(@Field("token") String token,
                                                 @Field("pagecount") int pagecount,
                                                 @Field("page") int page,
                                                 @Field("key") String key,
                                                 @Field("userId") String userId);

    /**
     * Detail for one exchange record, by id.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetPointExchange")
    Call<GetPointExchangeBean> getPointExchangeDetail(@Field("token") String token,
                                                      @Field("id") String id);

    /**
     * Token-only select returning UserCardNumberBean, the same shape as the house lookups.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetDoorUserRecodeStateSelect")
    Call<UserCardNumberBean> getUserStatus(@Field("token") String token);

    /**
     * Another token-only select on the shared UserCardNumberBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetComplaintHandleStateSelect")
    Call<UserCardNumberBean> getHandleType(@Field("token") String token);

    /**
     * Four-argument paged shape without userId. getGoodSellList, getRubbishRecoverList,
     * getWholeDeviceList, getExchangeDeviceList, getPostDeviceList and getDeviceList use the same
     * order.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetDoorUserPageList")
    Call<HouseCardBean> getHouseCardList(@Field("token") String token,
                                         @Field("pagecount") int pagecount,
                                         @Field("page") int page,
                                         @Field("key") String key);

    /**
     * Paged order list. The matching detail call is getGoodSellDetail.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetManageOrderPageList")
    Call<ExchangeGoodListBean> getGoodSellList(@Field("token") String token,
                                               @Field("pagecount") int pagecount,
                                               @Field("page") int page,
                                               @Field("key") String key);

    /**
     * Sends the capitalised "Id" key, not the lower-case "id" used by most detail calls.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetManageOrder")
    Call<ExchangeGoodDetailBean> getGoodSellDetail(@Field("token") String token,
                                                   @Field("Id") String Id);

    /**
     * handleState is a primitive int, so the filter is always sent; there is no null to leave it
     * off.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetComplaintRecodePageList")
    Call<ComplainBean> getComplainList(@Field("token") String token,
                                       @Field("pagecount") int pagecount,
                                       @Field("page") int page,
                                       @Field("key") String key,
                                       @Field("handleState") int handleState);

    /**
     * Type and GetIntegral are ints that are always sent. HandleContent is dropped if null.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/BookRecoveryHandle")
    Call<RecoveryHanldeBean> handleRecovery(@Field("token") String token,
                                            @Field("Id") String Id,
                                            @Field("Type") int Type,
                                            @Field("GetIntegral") int GetIntegral,
                                            @Field("HandleContent") String HandleContent);

    /**
     * Uses lower-case cardNo and qrcode keys, while buyGood and submitRubbish send a capitalised
     * CardNo.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/SaveHairBag")
    Call<EditGoodBean> saveHairBag(@Field("token") String token,
                                   @Field("cardNo") String cardNo,
                                   @Field("qrcode") String qrcode);

    /**
     * Same five-argument paged shape as getPointList.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBagReceiveRecodePageList")
    Call<GetBagBean> getBagList(@Field("token") String token,
                                @Field("pagecount") int pagecount,
                                @Field("page") int page,
                                @Field("key") String key,
                                @Field("userId") String userId);

    /**
     * Detail for one bag record, by id.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBagReceiveRecode")
    Call<BagDetailsBean> getBagDetail(@Field("token") String token,
                                      @Field("id") String id);

    /**
     * HandleState is an int and is always sent. It is capitalised here, while getComplainList uses
     * lower-case handleState.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/ComplaintHandle")
    Call<EditGoodBean> saveComplainHandle(@Field("token") String token,
                                          @Field("Id") String Id,
                                          @Field("HandleState") int HandleState,
                                          @Field("HandleContent") String HandleContent);

    /**
     * Detail for one complaint, by id.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetComplaintRecodeInfo")
    Call<ComplainDetailBean> getComplainDetail(@Field("token") String token,
                                               @Field("id") String id);

    /**
     * Four-argument paged list on the /Manage path.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/ArtificialRecoveryList")
    Call<RecoverNoteBean> getRubbishRecoverList(@Field("token") String token,
                                                @Field("pagecount") int pagecount,
                                                @Field("page") int page,
                                                @Field("key") String key);

    /**
     * Token-only first level of the recovery-rule select. getRubbishSecondType takes a firstKey
     * plus houseId for the second level, and calculatePoint then takes a ruleId.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetArtificialRecoveryRuleFirstSelect")
    Call<RecoverFirstClassifyBean> getRubbishFirstType(@Field("token") String token);

    /**
     * Shares GoodsFirstBean with getBookRecoveryType below.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetProductTypeSelect")
    Call<GoodsFirstBean> getGoodsType(@Field("token") String token);

    /**
     * Token-only; parsed into the same GoodsFirstBean as getGoodsType.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBookRecoveryTypeList")
    Call<GoodsFirstBean> getBookRecoveryType(@Field("token") String token);

    /**
     * Argument order differs from the other paged calls: houseId and productType come first, then
     * pagecount and page. The call sends no key field.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetProductPageList")
    Call<GoodBean> getGoodsDetail(@Field("token") String token,
                                  @Field("houseId") String houseId,
                                  @Field("productType") int productType,
                                  @Field("pagecount") int pagecount,
                                  @Field("page") int page);

    /**
     * Second-level rule select. Passing a null firstKey or houseId omits that key from the body.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetArtificialRecoveryRuleSecondSelect")
    Call<RecoverSecondClassifyBean> getRubbishSecondType(@Field("token") String token,
                                                         @Field("houseId") String houseId,
                                                         @Field("firstKey") String firstKey);

    /**
     * weight is a float sent as Float.toString text. For example, 1.5f goes as "weight=1.5".
     * submitRubbish, by contrast, takes the weight already formatted as a String.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetArtificialRecoveryRuleResult")
    Call<PointBean> calculatePoint(@Field("token") String token,
                                   @Field("ruleId") String ruleId,
                                   @Field("weight") float weight);

    /**
     * Same keys as registerDevice, but Id is an int here and is always sent. Lat and Long are
     * floats sent via Float.toString, so they carry only what a float holds.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/SaveClassificationBucket")
    Call<RegisterDeviceBean> registerBucket(@Field("token") String token,
                                            @Field("EquipmentNo") String EquipmentNo,
                                            @Field("Name") String Name,
                                            @Field("EquipmentType") String EquipmentType,
                                            @Field("HouseId") int HouseId,
                                            @Field("Address") String Address,
                                            @Field("Lat") float Lat,
                                            @Field("Long") float Long,
                                            @Field("Id") int Id,
                                            @Field("EquipmentModel") String EquipmentModel);

    /**
     * Same form as registerBucket, except that Id is a String, so a null Id is dropped from the
     * body instead of being sent.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/SaveExchangeEquipment")
    Call<RegisterDeviceBean> registerDevice(@Field("token") String token,
                                            @Field("EquipmentNo") String EquipmentNo,
                                            @Field("Name") String Name,
                                            @Field("EquipmentType") String EquipmentType,
                                            @Field("HouseId") int HouseId,
                                            @Field("Address") String Address,
                                            @Field("Lat") float Lat,
                                            @Field("Long") float Long,
                                            @Field("Id") String Id,
                                            @Field("EquipmentModel") String EquipmentModel);

    /**
     * AllDeviceBean is shared by this list and the two that follow, so the three responses are
     * read through one shape.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetUnionEquipmentPageList")
    Call<AllDeviceBean> getWholeDeviceList(@Field("token") String token,
                                           @Field("pagecount") int pagecount,
                                           @Field("page") int page,
                                           @Field("key") String key);

    /**
     * Same four arguments and bean as getWholeDeviceList, on the exchange-device path.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetExchangeEquipmentPageList")
    Call<AllDeviceBean> getExchangeDeviceList(@Field("token") String token,
                                              @Field("pagecount") int pagecount,
                                              @Field("page") int page,
                                              @Field("key") String key);

    /**
     * Same four arguments and bean, on the bag-device path.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBagEquipmentPageList")
    Call<AllDeviceBean> getPostDeviceList(@Field("token") String token,
                                          @Field("pagecount") int pagecount,
                                          @Field("page") int page,
                                          @Field("key") String key);

    /**
     * page comes before pagecount here, the reverse of every other paged call. Arguments bind by
     * position, so a caller copied from another list call would swap the two values. HandleState
     * is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBookRecoveryPageList")
    Call<RecoveryBean> getRecoveryList(@Field("token") String token,
                                       @Field("page") int page,
                                       @Field("pagecount") int pagecount,
                                       @Field("HandleState") int HandleState);

    /**
     * idList carries all ids as one string, so the caller must join them before calling. isPass is
     * a primitive boolean and is always sent, unlike the nullable Boolean in submitCheckResult.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/BucketLaunchCheckBatch")
    Call<CheckResultSubmitBean> submitRecoverCheckResult(@Field("token") String token,
                                                         @Field("idList") String idList,
                                                         @Field("isPass") boolean isPass);

    /**
     * Four-argument paged list returning DeviceBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetEquipmentPageList")
    Call<DeviceBean> getDeviceList(@Field("token") String token,
                                   @Field("pagecount") int pagecount,
                                   @Field("page") int page,
                                   @Field("key") String key);

    /**
     * Adds a type string after key. A null type drops the field.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBucketEquipmentPageList")
    Call<EnviromentProtectDeviceBean> getEnviromentProtectDeviceList(@Field("token") String token,
                                                                     @Field("pagecount") int pagecount,
                                                                     @Field("page") int page,
                                                                     @Field("key") String key,
                                                                     @Field("type") String type);

    /**
     * Looks up one way by wayId, the same key used by scanGood, cleanGood and editGood.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetEquipmentWay")
    Call<GoodDetailInfoBean> getGoodLineDetails(@Field("token") String token,
                                                @Field("wayId") String wayId);

    /**
     * Looks up by equipmentId. searchDeviceInfo below looks up by equipmentNo and returns a
     * different bean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetExchangeEquipmentInfo")
    Call<DeviceInfoBean> getDeviceInfo(@Field("token") String token,
                                       @Field("equipmentId") String equipmentId);

    /**
     * Keyed by equipmentId. searchBucketInfo does the same lookup by equipmentNo.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBucketEquipmentInfo")
    Call<BucketInfoBean> getBucketDeviceInfo(@Field("token") String token,
                                             @Field("equipmentId") String equipmentId);

    /**
     * Lists ways for one equipmentId.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetEquipmentWayList")
    Call<WayListBean> getWayList(@Field("token") String token,
                                 @Field("equipmentId") String equipmentId);

    /**
     * BucketTypeBean is reused by this call and by the token-only bucket and device type and model
     * selects.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetEquipmentProductSelect")
    Call<BucketTypeBean> getGoodType(@Field("token") String token,
                                     @Field("equipmentId") String equipmentId);

    /**
     * Token-only select on the shared BucketTypeBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBucketEquipmentType")
    Call<BucketTypeBean> getBucketType(@Field("token") String token);

    /**
     * Five-argument paged shape, but the last field is equipmentId rather than userId.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBucketLaunchPageList")
    Call<DeliverBean> getDeliverList(@Field("token") String token,
                                     @Field("pagecount") int pagecount,
                                     @Field("page") int page,
                                     @Field("key") String key,
                                     @Field("equipmentId") String equipmentId);

    /**
     * Token-only model select, parsed as BucketTypeBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetExchangeEquipmentModel")
    Call<BucketTypeBean> getDeviceModel(@Field("token") String token);

    /**
     * Token-only type select, parsed as BucketTypeBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetExchangeEquipmentType")
    Call<BucketTypeBean> getDeviceType(@Field("token") String token);

    /**
     * Finds a bucket by equipmentNo. It returns SearchBucketInfoBean, not the BucketInfoBean of
     * the id-based lookup.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBucketEquipmentInfoByEquipmentNo")
    Call<SearchBucketInfoBean> searchBucketInfo(@Field("token") String token,
                                                @Field("equipmentNo") String equipmentNo);

    /**
     * Finds a device by equipmentNo and returns SearchDeviceInfoBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetExchangeEquipmentInfoByEquipmentNo")
    Call<SearchDeviceInfoBean> searchDeviceInfo(@Field("token") String token,
                                                @Field("equipmentNo") String equipmentNo);

    /**
     * Token-only bucket model select on BucketTypeBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBucketEquipmentModel")
    Call<BucketTypeBean> getBucketModel(@Field("token") String token);

    /**
     * Same five-argument paged shape as getPointList.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetClassificationCheckPageList")
    Call<RecyleBean> getRecyleList(@Field("token") String token,
                                   @Field("pagecount") int pagecount,
                                   @Field("page") int page,
                                   @Field("key") String key,
                                   @Field("userId") String userId);

    /**
     * Detail by id.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetClassificationCheck")
    Call<RecyleDetailsBean> getRecyleDetail(@Field("token") String token,
                                            @Field("id") String id);

    /**
     * Same paged shape as getRecyleList.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetDryWetCheckPageList")
    Call<DryWetCheckBean> getDryWetCheckList(@Field("token") String token,
                                             @Field("pagecount") int pagecount,
                                             @Field("page") int page,
                                             @Field("key") String key,
                                             @Field("userId") String userId);

    /**
     * The key is recoveryId rather than id, so the argument is sent under that name.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBookRecovery")
    Call<RecoveryDetailsBean> getRecoveryDetial(@Field("token") String token,
                                                @Field("recoveryId") String recoveryId);

    /**
     * Detail for one dry/wet check, by id.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetDryWetCheck")
    Call<DryWetDetailBean> getDryWetCheckDetail(@Field("token") String token,
                                                @Field("id") String id);

    /**
     * Token-only, on the /Manage path.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/GetUserInfo")
    Call<UserInfoBean> getUserInfo(@Field("token") String token);

    /**
     * Detail for one launch record, by id.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetBucketLaunch")
    Call<RubbishDropInfoBean> getRubbishDropInfo(@Field("token") String token,
                                                 @Field("id") String id);

    /**
     * All eight values are Strings, including GarbageWeight and Actualpoint, so numbers must be
     * formatted by the caller. The Java parameter is called files, but the form key actually sent
     * is resourceIdStr.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/Manage/SaveArtificialRecovery")
    Call<SubmitRubbishRecoverBean> submitRubbish(@Field("token") String token,
                                                 @Field("Id") String Id,
                                                 @Field("HouseId") String HouseId,
                                                 @Field("GarbageWeight") String GarbageWeight,
                                                 @Field("RuleId") String RuleId,
                                                 @Field("Actualpoint") String Actualpoint,
                                                 @Field("CardNo") String CardNo,
                                                 @Field("resourceIdStr") String files);

    /**
     * Token-only call returning an UpdateAppBean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetAppInfo")
    Call<UpdateAppBean> updateApp(@Field("token") String token);

    /**
     * Resolves a card number from a scanned qrcode, sent under the lower-case qrcode key.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetCardNoByQrcode")
    Call<GetCardNoBean> getCardNoInfo(@Field("token") String token,
                                      @Field("qrcode") String qrcode);

    /**
     * Uses the qrcodeId key, unlike getCardNoInfo's qrcode, although both take a scanned code
     * string.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10:5558/App/GetUserInfoByBagQrcode")
    Call<CheckUserBean> getCheckUserInfo(@Field("token") String token,
                                         @Field("qrcodeId") String qrcodeId);


}

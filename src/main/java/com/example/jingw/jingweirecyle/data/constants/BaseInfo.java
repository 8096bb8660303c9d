/*
 * Collects the server base addresses and every endpoint address the app calls, as public static
 * final strings. Each endpoint is URL followed by a path, and URL is set from PREFIX_URL, so one
 * initializer decides which server every endpoint targets. Every value is a string literal or a
 * concatenation of constants, which makes each a compile-time constant that javac copies into the
 * classes reading it. Paths are grouped under /Public, /App and /Manage, and some pairs of names
 * differ only in that prefix.
 */
package com.example.jingw.jingweirecyle.data.constants;

/**
 * 基本信息类
 */

public class BaseInfo {

    /**
     * A compile-time constant false, so an if on it in a caller compiles to no code. Flipping it
     * takes effect only once those callers are recompiled.
     */
    public static final boolean isDebug = false;
    /**
     * Scheme, host and port with no trailing slash. Every suffix below begins with '/', so URL +
     * "/App/GetAppInfo" is this prefix followed by "/App/GetAppInfo" with exactly one separator. A
     * trailing slash here would put '//' into every endpoint.
     */
    public static final String PREFIX_URL = "http://203.0.113.10:5558";
    /**
     * Every endpoint below is built from URL rather than from PREFIX_URL or TEST_URL, so the
     * endpoints follow whatever this line assigns. The concatenations are folded at compile time,
     * so a change here reaches other classes only after they are rebuilt.
     */
    public static final String URL = PREFIX_URL;
    // 测试环境
    public static final String TEST_URL = "http://192.168.31.241:85";
    /**
     * A complete address on its own, not joined to URL. It points outside the app's server and
     * stays the same whichever server URL is set to.
     */
    public static final String PUBLIC_NETWORK_IP = "http://pv.sohu.com/cityjson/";

    // 登录
    public static final String APP_LOGIN_URL = URL + "/Public/ManageLogin";
    // 获取用户信息
    public static final String APP_USER_INFO_URL = URL + "/App/GetAppInfo";
    // 获取奖分记录信息
    public static final String APP_POINT_RECORD_URL = URL + "/App/GetPointsChangeRecode";
    // 获取奖分列表记录
    public static final String APP_GET_POINT_LIST_URL = URL + "/App/GetPointsChangeRecodePageList";
    // 获取兑奖列表
    public static final String APP_GET_POINT_EXCHANGE_LIST_URL = URL + "/App/GetPointExchangePageList";
    // 获取小区信息
    public static final String APP_LOCATION_URL = URL + "/App/GetHouseSelect";
    // 根据门牌获取用户信息列表
    public static final String APP_GET_USER_INFO_URL = URL + "/App/GetUserInfoListByHouseDoor";
    // 用户状态查询
    public static final String APP_USER_STATUS_URL = URL + "/App/GetDoorUserRecodeStateSelect";
    // 回收分类信息
    public static final String APP_RECOVRRY_FIRST_TYPE_URL = URL + "/Manage/GetArtificialRecoveryRuleFirstSelect";
    // 第二级分类
    public static final String APP_RECOVRRY_SECOND_TYPE_URL = URL + "/Manage/GetArtificialRecoveryRuleSecondSelect";
    // 获取人工回收处理项
    public static final String APP_GET_RUBBISH_ITEM_URL = URL + "/App/GetArtificialRecoveryRuleSelect";
    // 获取物品列表
    public static final String APP_GET_GOODS_DETAIL = URL + "/App/GetProductPageList";
    // 获取物品分类信息
    public static final String APP_GET_GOODS_FIRST_TYPE = URL + "/App/GetProductTypeSelect";
    // 获取垃圾类型
    public static final String APP_GET_RUBBISH_TYPE_URL = URL + "/Manage/GetGarbageTypeSelect";
    // 计算奖励分数接口
    public static final String APP_CALCULATE_POINT_URL = URL + "/Manage/GetArtificialRecoveryRuleResult";
    // 保存人工回收信息
    public static final String APP_SUBMIT_URL = URL + "/Manage/SaveArtificialRecovery";
    // 获取回收记录列表
    public static final String APP_RECOVER_LIST_URL = URL + "/Manage/ArtificialRecoveryList";
    // 查询人工回收信息
    public static final String APP_SEARCH_RECOVRRY_URL = URL + "/Manage/GetUserInfoById";
    /**
     * Same path as APP_SEARCH_RECOVRRY_URL, but under /App instead of /Manage. The two are
     * separate constants, so callers pick one by name, and editing one leaves the other unchanged.
     * The two GetUserInfoByEntityNo constants further down pair up the same way.
     */
    public static final String APP_NEW_SEARCH_RECOVRRY_URL = URL + "/App/GetUserInfoById";
    // 搜索人工回收信息列表
    public static final String APP_SEARCH_RECOVRRY_LIST_URL = URL + "/Manage/GetUserInfoListByKey";
    // 搜索人工回收信息详情
    public static final String APP_SEARCH_RECOVER_BY_ENTINO = URL + "/Manage/GetUserInfoByEntityNo";
    // 新搜索人工回收信息详情
    public static final String APP_NEW_SEARCH_RECOVER_BY_ENTINO = URL + "/App/GetUserInfoByEntityNo";
    // 获取楼栋信息
    public static final String APP_HOUSE_BUILD_URL = URL + "/App/GetHouseSubBuildSelect";
    // 获取楼栋下面的单元信息
    public static final String APP_HOUSE_UNIT_URL = URL + "/App/GetHouseUnitNoSelect";
    // 获取楼栋和楼层之间的楼层信息
    public static final String APP_HOUSE_FLOOR_URL = URL + "/App/GetHouseFloorSelect";
    // 获取楼层下面的门牌号信息
    public static final String APP_HOUSE_DOOR_URL = URL + "/App/GetHouseDoorCardSelect";
    // 保存房间门牌
    public static final String APP_SAVE_HOUSE_DOOR_URL = URL + "/App/SaveHouseDoorUser";
    // 根据门牌获取房间信息
    public static final String APP_CARD_HOUSE_URL = URL + "/App/GetCardHouseSelect";
    // 获取成员信息
    public static final String APP_GET_HOUSE_CARD_LIST_URL = URL + "/App/GetDoorUserPageList";
    // 获取兑换订单详情
    public static final String APP_EXCHANGE_DETAIL_URL = URL + "/App/GetManageOrder";
    // 获取已兑换列表URL
    public static final String APP_EXCHANGE_LIST_URL = URL + "/App/GetManageOrderPageList";
    // 获取兑换详情
    public static final String APP_GET_POINT_EXCHANGE_DETAILS_URL = URL + "/App/GetPointExchange";
    // 退出登录接口
    public static final String APP_EXIT_LOGIN_URL = URL + "/Public/LoginOut";
    // 保存领取毛发袋信息
    public static final String APP_SAVE_HIAR_BAG_URL = URL + "/App/SaveHairBag";
    // 根据二维码获取卡号
    public static final String APP_GET_CARD_NO_URL = URL + "/App/GetCardNoByQrcode";
    // 根据袋子二维码获取用户信息
    public static final String APP_WET_DRY_USE_INFO_URL = URL + "/App/GetUserInfoByBagQrcode";
    // 领取毛发袋列表
    public static final String APP_GET_BAG_LIST_URL = URL + "/App/GetBagReceiveRecodePageList";
    // 领取毛发袋详情
    public static final String APP_GET_BAG_DETAIL_URL = URL + "/App/GetBagReceiveRecode";
    // 保存垃圾信息
    public static final String APP_SAVE_BUCKET_URL = URL + "/App/SaveClassificationBucket";
    // 根据二维码获取垃圾种类
    public static final String APP_WET_DRY_RUBBISH_TYPE = URL + "/App/GetGarbageTypeByQrcode";
    // 根据二维码获取奖分
    public static final String APP_WET_DRY_RUBBISH_POINT = URL + "/App/GetQrcodePoint";
    // 干湿垃圾记录
    public static final String APP_GET_DRY_WET_CHECK_LIST_URL = URL + "/App/GetDryWetCheckPageList";
    // 干湿垃圾记录详情
    public static final String APP_GET_DRY_WET_CHECK_DETAIL_URL = URL + "/App/GetDryWetCheck";
    // 获取投放记录列表
    public static final String APP_DELIVER_URL = URL + "/App/GetBucketLaunchPageList";
    // 获取投放详情页面URL
    public static final String APP_RUBBISH_DROP_INFO_URL = URL + "/App/GetBucketLaunch";
    // 获取分类巡查记录列表
    public static final String APP_GET_RECYLE_LIST_URL = URL + "/App/GetClassificationCheckPageList";
    // 获取分类巡查详情
    public static final String APP_GET_RECYLE_DETAILS_URL = URL + "/App/GetClassificationCheck";
    // 获取垃圾桶设备信息
    public static final String APP_BUCKET_INFO_URL = URL + "/App/GetBucketEquipmentInfo";
    // 获取垃圾桶设备型号
    public static final String APP_BUCKET_MODEL_URL = URL + "/App/GetBucketEquipmentModel";
    // 获取垃圾桶设备类型
    public static final String APP_BUCKET_TYPE_URL = URL + "/App/GetBucketEquipmentType";
    // 上传巡查图片
    public static final String APP_UPLOAD_CHECK_IMAGE = URL + "/App/UploadCheckImg";
    // 获取设备货道列表
    public static final String APP_GET_WAY_LIST_URL = URL + "/App/GetEquipmentWayList";
    // 获取货道详情
    public static final String APP_GOODS_DETAILS_URL = URL + "/App/GetEquipmentWay";
    // 获取联合设备列表
    public static final String APP_WHOLE_DEVICE_LIST_URL = URL + "/App/GetUnionEquipmentPageList";
    // 获取设备商品选择项
    public static final String APP_SELECT_GOOD_URL = URL + "/App/GetEquipmentProductSelect";
    // 编辑货道商品数量
    public static final String APP_EDIT_GOODS_URL = URL + "/App/EditWayGoodsCount";
    // 编辑货道商品
    public static final String APP_EDIT_GOODS_TYPE_URL = URL + "/App/EditWayGoods";
    // 清空设备内容
    public static final String APP_CLEAN_GOODS_URL = URL + "/App/ResetEquipmentWay";
    // 保存兑换订单
    public static final String APP_BUY_GOODS_URL = URL + "/App/SaveManageOrder";
    // 扫码编辑货道商品
    public static final String APP_SCAN_GOODS_URL = URL + "/App/EditWayGoodsQrcode";
    // 保存兑换机信息
    public static final String APP_DEVICE_SAVE_URL = URL + "/App/SaveExchangeEquipment";
    // 获取兑换机列表
    public static final String APP_EXCHANGE_DEVICE_LIST_URL = URL + "/App/GetExchangeEquipmentPageList";
    // 获取兑换机型号
    public static final String APP_DEVICE_MODEL_URL = URL + "/App/GetExchangeEquipmentModel";
    // 获取兑换机类型
    public static final String APP_DEVICE_TYPE_URL = URL + "/App/GetExchangeEquipmentType";
    // 获取兑换机详情
    public static final String APP_DEVICE_DETAILS_INFO_URL = URL + "/App/GetExchangeEquipmentInfo";
    // 根据设备编号获取兑换机信息
    public static final String APP_SEARCH_DEVICE_ENABLE = URL + "/App/GetExchangeEquipmentInfoByEquipmentNo";
    // 根据设备编号获取垃圾柜信息
    public static final String APP_SEARCH_BUCKET_ENABLE = URL + "/App/GetBucketEquipmentInfoByEquipmentNo";
    // 获取垃圾柜列表
    public static final String APP_ENVIROMENT_PROTECT_DEVICE_LIST = URL + "/App/GetBucketEquipmentPageList";
    // 获取发袋设备列表
    public static final String APP_POST_DEVICE_LIST_URL = URL + "/App/GetBagEquipmentPageList";
    // 获取图书回收类型
    public static final String APP_GET_BOOK_RECOVERY_TYPE_URL = URL + "/App/GetBookRecoveryTypeList";
    // 保存图书回收结果
    public static final String APP_SUBMIT_BOOK_RECOVERY_URL = URL + "/App/BookRecovery";
    // 获取图书回收列表
    public static final String APP_GET_RECOVERY_LIST_URL = URL + "/App/GetBookRecoveryPageList";
    // 图书回收处理
    public static final String APP_GET_RECOVERY_HANDLE_URL = URL + "/App/BookRecoveryHandle";
    // 回收品详情
    public static final String APP_GET_RECOVERY_DETAIL_URL = URL + "/App/GetBookRecovery";
    // 批量巡查结果提交接口
    public static final String APP_SUBMIT_CHECK_RESULT_URL = URL + "/App/BucketLaunchCheckBatch";
    // 二维码巡查结果提交接口
    public static final String APP_SUBMIT_WET_DRY_CHECK_RESULT = URL + "/App/BucketLaunchCheckQrcode";
    // 投诉建议类型 接口
    public static final String APP_COMPLAIN_TYPE_URL = URL + "/App/GetComplaintHandleStateSelect";
    // 投诉记录提交接口
    public static final String APP_COMPLAIN_SUBMIT_URL = URL + "/App/ComplaintHandle";
    // 投诉记录获取列表接口
    public static final String APP_COMPLAIN_LIST_URL = URL + "/App/GetComplaintRecodePageList";
    /**
     * Per-record detail lookup for the complaint flow. It uses the same /App prefix as the
     * complaint state, submit and paged-list paths above, so all four follow URL together.
     */
    public static final String APP_COMPLAIN_DETAILS_URL = URL + "/App/GetComplaintRecodeInfo";
    // 获取人工回收信息
    public static final String APP_ARTIFICAL_RECOVRRY_URL = URL + "/Manage/GetArtificialRecovery";
    /**
     * Not the same as APP_USER_INFO_URL, which resolves to /App/GetAppInfo. These similar names
     * point at different paths under different prefixes, so check the path string, not the name,
     * when choosing one.
     */
    public static final String APP_USER_INFO = URL + "/Manage/GetUserInfo";
}

package com.lannebex.apps.model

/**
 * Equality, hashCode and copy cover every field, so two orders sharing an id but differing in
 * status are unequal; only the last three fields default to null and can be omitted.
 */
data class OrderInfo(
    val id: String, //订单id
    val appId: Int, //应用id
    val paymentMethodType: Int, //支付方式
    val type: Int, //订单类型
    val userId: Int, //用户id
    val currencyType: Int, //货币类型
    val payType: Int,
    val price: Double, //价格
    val amount: Double, //订单金额
    val shopId: Int, //商品id
    val status: Int, //订单状态
    val shopType: Int, //商品类型
    val externOrderId: String?, //平台订单id
    val externToken: String?, //平台token
    val externShopId: String?, //平台商品id
    val googleShopId: String?, //平台支付使用的id
    val updater: String?, //更新人
    val duration: String?, //订阅的时长
    val displayTime: String?, //0.00:00:00
    val timeUnit: String?,
    val shopName: String?,
    val updateTime: String?, //更新时间
    val remark: String?, //备注
    val coverUrl: String?, //图标链接
    val payTime: String?, //支付时间
    val showPrice: String?, //展示的价格
    val showDurationTime: String?,
    val createTime: String?, //创建时间
    val buryPointPrice: String? = null, //埋点价格
    val buryPointAmount: Double? = null, //埋点金额
    val currencyTypeText: String? = null, //货币类型文本

)

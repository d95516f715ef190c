package com.zalnonix.fasteight.app.home.theme.routeindex

/**
 * Desc:景点数据对象
 *
 */
data class ScenicSpotData(
    var aScenicspotTypeId: Int? = 0,                // A类景点类型ID
    var againAuditOption: String? = "",              // 二审意见
    var areaAddName: Any? = Any(),                             // 添加的地区名称
    var areaAgentId: Any? = Any(),                             // 区域代理商id
    var areaCode: String? = "",                      // 区县编码
    var areaName: String? = "",                      // 区县名称
    var auditResult: Any? = Any(),                             // 审核结果
    var auditType: Any? = Any(),                               // 审核类型
    var bScenicspotTypeId: Int? = 0,                // B类景点类型ID
    var businessEndTime: String? = "",               // 关门时间
    var businessStartTime: String? = "",             // 开门时间
    var businessTime: Any? = Any(),                            // 营业时间
    var cityCode: String? = "",                      // 城市编码
    var cityName: String? = "",                      // 城市名称
    var commentsNum: Int? = 0,                      // 评论数量
    var companyId: Int? = 0,                        // 公司ID
    var content: Any? = Any(),                                 // 内容
    var costDescriptionId: Int? = 0,                // 费用说明ID
    var createTime: Long? = 0,                       // 创建时间
    var delFlag: Int? = 0,                          // 删除标记
    var downtownDistance: Double? = 0.0,              // 距离市中心的距离
    var downtownLat: Any? = Any(),                             // 市中心纬度
    var downtownLng: Any? = Any(),                             // 市中心经度
    var explainFlag: Int? = 0,                      // 说明标记
    var firstAuditOption: String? = "",              // 一审意见
    var guidePriceDesc: String? = "",                // 指导价描述
    var headUrl: Any? = Any(),                                 // 头图
    var id: String = "",                         // ID
    var imgList: Any? = Any(),                                 // 图片集合
    var imgListStr: Any? = Any(),                              // 图片集合字符串
    var label: Any? = Any(),                                   // 标签集合
    var labelIds: Any? = Any(),                                // 标签ID集合
    var level: Int? = 0,                            // 景点等级
    var noticeId: Any? = Any(),                                // 公告id
    var officialTelephone: String? = "",             // 景区电话
    var openStatus: Int? = 0,                       // 营业状态
    var pointImg: Any? = Any(),                                // 点位图片
    var price: Double? = 0.0,                         // 价格
    var provinceAgentId: Any? = Any(),                         // 省级代理商id
    var provinceCode: String? = "",                  // 省份编码
    var provinceName: String? = "",                  // 省份名称
    var publisher: Any? = Any(),                               // 发布人
    var refundInstructionsId: Int? = 0,             // 退票说明ID
    var removeImgIds: Any? = Any(),                            // 待删除的图片id集合
    var rotationImg: Any? = Any(),                             // 轮播图
    var salesVolume: Int? = 0,                      // 销量
    var scenicSpotAddress: String? = "",             // 景区地址
    var scenicSpotDesc: Any? = Any(),                          // 景区描述
    var scenicSpotImg: String? = "",                 // 主图
    var scenicSpotLat: Double? = 0.0,                 // 景区纬度
    var scenicSpotLng: Double? = 0.0,                 // 景区经度
    var scenicSpotName: String? = "",                // 景区名称
    var score: Double? = 0.0,                         // 评分
    var sortValue: Int? = 0,                        // 排序值
    var status: Int? = 0,                           // 状态
    var type: Int? = 0,                             // 景点类型
    var updateTime: Long? = 0,                       // 修改时间
    var videoList: Any? = Any(),                               // 视频集合
    var videoListStr: Any? = Any()                             // 视频集合字符串
)

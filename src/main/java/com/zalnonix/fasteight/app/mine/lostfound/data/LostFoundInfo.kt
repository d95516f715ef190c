package com.zalnonix.fasteight.app.mine.lostfound.data

/**
 * @ Description  失物信息item
 */
data class LostFoundInfo(val id:Long = 0,//失物信息主键id
                         val userPhone:String = "",//用户电话
                         val description:String = "",//描述
                         val driverCityLineId:Long = 0,//路线id
                         val infoType:Int = -1,//丢失|拾获标识，0：拾获；1：丢失
                         val headPortrait:String="",//用户头像
                         val userName:String ="",//用户真实姓名
                         val nickName:String ="",//用户昵称
                         val companyName:String ="",//用户公司名称
                         val filePaths:List<String> = arrayListOf(),//文件路径列表
                         val driverCityLineName:String ="",//线路名
                         val startDate:Long = 0,//乘车日期
                         val createTime:Long = 0,//创建时间，毫秒数
                         val updateTime:Long = 0,//更新时间，毫秒数
                         val oneself:Boolean = false,//是否是自己提交的失物信息，true：是；false：不是
                         val auditStatus:Int = 0,//审核状态，0：未审核；1：通过；2：不通过
                         val auditReason:String = "",//不通过的原因（审核状态为2时才有意义）
                         var claimStatus:Int = 0)//认领状态，0：未认领；1：已认领；

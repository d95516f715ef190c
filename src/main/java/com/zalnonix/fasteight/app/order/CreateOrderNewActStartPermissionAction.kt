/*
 * Boolean callback whose argument is ignored. It starts location updates when location permission
 * is granted, then opens the create-order popup. The type chosen there is passed on to
 * CreateOrderNewActStartLoginAction.
 */
package com.zalnonix.fasteight.app.order

import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.XXPermissions
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.ext.PermissionCode
import com.zalnonix.fasteight.ext.showCreageOrderPop
import com.zalnonix.fasteight.util.LocationUtils

internal class CreateOrderNewActStartPermissionAction(
    private val activity: AppCompatActivity,
    private val contryName: String?,
    private val lineId: Long,
    private val driverCityLineId: Long,
    private val calendarPriceFlag: Int,
    private val date: Long,
    private val isAlternate: Boolean,
    private val isFromChartered: Boolean,
    private val isDispatch: Boolean,
    private val cityCode: String?,
    private val contryCode: String?,
    private val endCity: String?
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
      // Location starts only if permission is already granted; the popup opens either way.
      if (XXPermissions.isGranted(activity, PermissionCode.LOCATION)){
          LocationUtils.getInstance(activity).initLocation().start()
      }

        // A lineId of 0 selects driverCityLineId, so lineId 0 with driverCityLineId 15 passes 15,
        // while lineId 8 passes 8. The login action takes its ids in a different order than this
        // constructor.
        activity.showCreageOrderPop(BaseViewModel(),contryName,if (lineId == 0L)  driverCityLineId else lineId
            ,CreateOrderNewActStartLoginAction(activity,driverCityLineId,calendarPriceFlag,date,isAlternate,isFromChartered,isDispatch,
            lineId,cityCode,contryCode,endCity,contryName))
    }
}

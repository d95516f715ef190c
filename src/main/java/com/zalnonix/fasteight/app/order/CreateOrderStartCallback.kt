/*
 * Runs when a permission request returns. It starts location updates if location permission is
 * held, then shows the create-order popup. The popup gets a new BaseViewModel and a
 * CreateOrderLoginCallback, which carries every trip field on toward navigation. Permission is
 * checked again through XXPermissions.isGranted instead of being taken from the granted argument.
 */
package com.zalnonix.fasteight.app.order

import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.XXPermissions
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.ext.PermissionCode
import com.zalnonix.fasteight.ext.showCreageOrderPop
import com.zalnonix.fasteight.util.LocationUtils

internal class CreateOrderStartCallback(
    private val ctx: AppCompatActivity,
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
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (XXPermissions.isGranted(ctx, PermissionCode.LOCATION))
            // Location starts only when the permission check passes, and the popup below is shown
            // either way.
            LocationUtils.getInstance(ctx).initLocation().start()
        ctx.showCreageOrderPop(
            BaseViewModel(),
            contryName,
            if (lineId == 0L) driverCityLineId else lineId,
            CreateOrderLoginCallback(
                ctx,
                driverCityLineId,
                calendarPriceFlag,
                date,
                isAlternate,
                isFromChartered,
                isDispatch,
                lineId,
                cityCode,
                contryCode,
                endCity,
                contryName
            )
        )
    }
}

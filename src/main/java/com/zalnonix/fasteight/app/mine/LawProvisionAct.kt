/*
 * Lists the clause and agreement entries loaded by LawProvisionVm and opens the tapped entry in
 * WebAct. initData requests the data. The observer builds a vertical list only when the result is
 * non-null and non-empty, so an empty result leaves the list unbound.
 */
package com.zalnonix.fasteight.app.mine

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.LawProvisionData
import com.zalnonix.fasteight.app.web.WebAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActLawProvisionBinding
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical

class LawProvisionAct : BaseVMActivity<ActLawProvisionBinding, LawProvisionVm>(R.layout.act_law_provision) {
    override fun initObserve() {
        mViewModel.listEvent.observe(this) {

            if (it != null && it.size > 0) {
                mBinding.xrv.vertical()
                    .bindData<LawProvisionData>(it, R.layout.item_law_provision) { holder, t, position ->
                        holder.setText(R.id.tv_name, t.name)
                        // An entry named 隐私条款 is shown as 隐私政策, so its label matches the title
                        // WebAct receives when it is tapped.
                        holder.setText(R.id.tv_name, if (t.name == "隐私条款") "隐私政策" else t.name)
                    }.itemClick { data, holder, position ->
                        val name: String = data[position].name!!
                        // That entry always opens a fixed page under H5_HOST, not one built from
                        // its id. Every other entry appends its id to H5_HOST.
                        if (name == "隐私条款") WebAct.start(this, "隐私政策", NewApi.H5_HOST + "32")
                        else WebAct.start(this, name, NewApi.H5_HOST + data[position].id)
                    }

            }
        }
    }

    override fun initData() {
        mViewModel.getData()

    }

    override fun title(): String = "条款协议"

}

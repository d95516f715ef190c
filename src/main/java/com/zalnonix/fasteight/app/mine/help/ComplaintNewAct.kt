/*
 * Collects a complaint and submits it through the view model. The complaint has an order picked on
 * a separate list screen, a complaint type from a server-supplied list, free text with a live
 * length counter, and up to nine photos. The chosen order comes back as JSON and replaces the
 * "choose" row with an order summary. Photos are kept twice, as picker media in mSelectMedia and
 * as paths in the nine-photo layout, and every add, delete, reorder and preview-delete updates
 * both at the same position. On submit the inputs are checked, each photo is shrunk and uploaded,
 * and the returned values are joined before the final submit; the observers in initObserve then
 * close the screen or report failure.
 */
package com.zalnonix.fasteight.app.mine.help

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.ObjectListByCodeData
import com.zalnonix.fasteight.app.bean.UploadImgData
import com.zalnonix.fasteight.app.mine.bean.ComplaintOrderBean
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActComplaintNewBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.checkStoragePermission
import com.zalnonix.fasteight.ext.colorSpan
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.getFilePath
import com.zalnonix.fasteight.ext.getPictureSelectorStyle
import com.zalnonix.fasteight.util.GlideEngine
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ComplaintNewAct : BaseVMActivity<ActComplaintNewBinding, ComplaintNewVm>(R.layout.act_complaint_new) {

    /**
     * Stays null until the order list screen returns a result; submit stops with a toast while it
     * is null, and its current value is passed back when the list screen is reopened.
     */
    var mComplaintOrderBean: ComplaintOrderBean? = null


    private val PRC_PHOTO_PICKER = 1
    private val RC_CHOOSE_PHOTO = 1
    private val RC_PHOTO_PREVIEW = 2
    /**
     * Holds picker media in the same order as the paths shown in xrv; it is handed to the picker
     * as the preselection and to the preview as its list.
     */
    val mSelectMedia = arrayListOf<LocalMedia>()
    /**
     * Position in mTypes of the chosen complaint type; -1 means nothing is chosen, which leaves
     * every item unhighlighted and blocks submit.
     */
    var index = -1
    /**
     * Filled by the getObjectListByCode observer; the type grid is bound to this same list object,
     * so after it is filled the grid only needs notifyDataSetChanged.
     */
    var mTypes = mutableListOf<ObjectListByCodeData>()
    /**
     * A null result returns early and keeps the previous order; otherwise the returned Intent is
     * expected to carry the order as ComplaintOrderBean JSON under the "data" extra.
     */
    var mStart = getActResult {
        it ?: return@getActResult
        mComplaintOrderBean = Gson().fromJson<ComplaintOrderBean>(
            it.data!!.getStringExtra("data")!!,
            object : TypeToken<ComplaintOrderBean>() {}.type
        )
        // Swaps the chooser row for the order card; both views open the same list screen, so the
        // order can still be changed.
        mBinding.csOrder.visible()
        mBinding.rlChoose.gone()
        mComplaintOrderBean?.run {
            mBinding.time.text = orderTime.toDateString("yyyy年MM月dd日 HH:mm")
            mBinding.startName.text = reservationAddress
            mBinding.endName.text = destinationAddress
            mBinding.tvPlant.text = carPlateNo
        }
    }

    /**
     * Pairs each local photo path (name) with the value its upload returned (value); cleared at
     * the start of each submit that has photos.
     */
    var selectedUploadPics = mutableListOf<UploadImgData>()

    override fun title(): String {
        return "一键投诉"
    }

    override fun initData() {
        // The types arrive asynchronously and are added to mTypes in initObserve.
        mViewModel.getObjectListByCode()
        mBinding.tv1.colorSpan("", 0..1)
        mBinding.tv2.colorSpan("", 0..1)
        mBinding.tv3.colorSpan("", 0..1)
        mBinding.rlChoose.run {
            setOnRepeatClickListener {
                mStart.launch(ComplaintOrderListAct.getIntent(this@ComplaintNewAct, mComplaintOrderBean))
            }
        }
        mBinding.csOrder.run {
            setOnRepeatClickListener {
                mStart.launch(ComplaintOrderListAct.getIntent(this@ComplaintNewAct, mComplaintOrderBean))
            }
        }
        mBinding.rvType.run {
            // Binding highlights only the item at index with the main background and white text,
            // and the rest get the grey style; a tap stores the position and redraws every item,
            // so the previous highlight is cleared.
            vertical(3).bindData(mTypes, R.layout.item_feedback) { holder, t, i ->
                holder.setText(holder.itemView.id, t.value)
                holder.setBackgroundResource(
                    holder.itemView.id,
                    if (index == i) R.drawable.round4_main_bg else R.drawable.round4_efefef
                )
                holder.setTextColor(holder.itemView.id, if (index == i) R.color.white else R.color.ff49)
            }.itemClick { _, _, i ->
                index = i
                mBinding.rvType.adapter?.notifyDataSetChanged()
            }
        }

        mBinding.edtComment.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Runs after every edit and shows the current length over 200, e.g. 15 typed
                    // characters show "15/200".
                    mBinding.tvLength.text = "${p0?.length}/200"
                }
            })
        }
        mBinding.xrv.run {
            setDelegate(object : BGASortableNinePhotoLayout.Delegate {
                override fun onNinePhotoItemExchanged(
                    sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                    fromPosition: Int,
                    toPosition: Int,
                    models: java.util.ArrayList<String?>?,
                ) {
                    // Sorts mSelectMedia by where each media's path now sits in the layout's path
                    // list, so both lists share the new order; e.g. paths [b, a] turn media [a, b]
                    // into [b, a].
                    models?.let { paths -> mSelectMedia.sortBy { paths.indexOf(it.getFilePath()) } }
                }

                override fun onClickAddNinePhotoItem(
                    sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                    view: View?,
                    position: Int,
                    models: java.util.ArrayList<String?>?,
                ) {
                    // The picker opens only when permission is granted; it is preselected with
                    // mSelectMedia, so it returns the whole new selection, capped at 9.
                    this@ComplaintNewAct.checkStoragePermission {
                        if (it) PictureSelector.create(this@ComplaintNewAct)
                            .openGallery(SelectMimeType.ofImage()).setMaxSelectNum(9)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context).load(source).ignoreBy(1000)
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {}
                                        // Hands the picker the compressed file's path for this
                                        // source.
                                        override fun onSuccess(source: String, compressFile: File) {
                                            call?.onCallback(source, compressFile.absolutePath)
                                        }

                                        override fun onError(source: String, e: Throwable) {
                                            // On a compression error the picker receives null as
                                            // the compressed path for that source.
                                            call?.onCallback(source, null)
                                        }
                                    })
                                    .launch()
                            }).setSelectedData(mSelectMedia)
                            .isDisplayCamera(false).setSelectorUIStyle(this@ComplaintNewAct.getPictureSelectorStyle())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    // The result replaces the selection instead of being appended,
                                    // because the picker started from the previous selection; the
                                    // layout is reset to the matching paths in the same order.
                                    mSelectMedia.clear()
                                    mSelectMedia.addAll(result)
                                    mBinding.xrv.setData(result.mapTo(ArrayList()) {
                                        it.getFilePath()
                                    })


                                }

                                override fun onCancel() {

                                }
                            })
                    }
                }

                override fun onClickDeleteNinePhotoItem(
                    sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                    view: View?,
                    position: Int,
                    model: String?,
                    models: java.util.ArrayList<String?>?,
                ) {
                    // Removes the same position from the layout and from mSelectMedia so the two
                    // lists stay aligned.
                    mBinding.xrv.removeItem(position)
                    mSelectMedia.removeAt(position)
                }

                override fun onClickNinePhotoItem(
                    sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                    view: View?,
                    position: Int,
                    model: String?,
                    models: java.util.ArrayList<String?>?,
                ) {
                    // Opens the preview at the tapped position over mSelectMedia; deletes made
                    // inside the preview go to onPreviewDelete below.
                    PictureSelector.create(this@ComplaintNewAct).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setSelectorUIStyle(this@ComplaintNewAct.getPictureSelectorStyle())
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {
                                mBinding.xrv.removeItem(position)
                                // Mirrors the layout removal so positions in both lists still
                                // match after a delete from the preview.
                                mSelectMedia.removeAt(position)
                            }

                            override fun onLongPressDownload(
                                context: Context,
                                media: LocalMedia,
                            ): Boolean {
                                return false
                            }

                        })
                        .startActivityPreview(position, true,
                            mSelectMedia)
                }
            })
        }

        mBinding.btn.run {
            setOnRepeatClickListener {
                // Paths in their displayed order; this order also fixes the order of the joined
                // upload values sent on submit.
                var list = mBinding.xrv.data

                // Checks run as type, then text, then order; the first one that fails shows a
                // toast and ends the click before loading is shown.
                if (index == -1) {
                    this@ComplaintNewAct.toast("请选择投诉对象")
                    return@setOnRepeatClickListener
                }
                val content = mBinding.edtComment.text.toString().trim()
                if (content.isEmpty()) {
                    this@ComplaintNewAct.toast("请输入投诉内容")
                    return@setOnRepeatClickListener
                }
                if (mComplaintOrderBean == null){
                    this@ComplaintNewAct.toast("请选择投诉订单")
                    return@setOnRepeatClickListener
                }

                this@ComplaintNewAct.showLoading()
                // With no photos, submit is called at once with an empty image string.
                if (list.isNotEmpty()) {
                    selectedUploadPics.clear()
                    // Scale each photo to 300px wide, cache it, upload it; submit once every upload has returned
                    list.forEachIndexed { i, it ->
                        var isUploaded = false
                        // A path already paired in selectedUploadPics is not uploaded again.
                        selectedUploadPics.forEach { uploaded ->
                            if (it == uploaded.name) {
                                isUploaded = true
                            }
                        }
                        if (!isUploaded) {
                            val bitmap = ImageUtils.getBitmap(it)
                            // The height is scaled to keep the aspect ratio at a width of 300,
                            // e.g. a 1200x900 photo becomes 300x225.
                            val bitmapScale =
                                ImageUtils.compressByScale(bitmap, 300, 300 * bitmap.height / bitmap.width)
                            // The cache file is named by the photo's position under
                            // filesDir/Image/feedback, so a later submit writes over the same
                            // names.
                            val path = filesDir.absolutePath + File.separator + "Image" + File.separator + "feedback" + File.separator + "${i}.jpg"
                            if (FileUtils.createOrExistsFile(File(path))) {
                                ImageUtils.save(bitmapScale,
                                    FileUtils
                                        .getFileByPath(path),
                                    Bitmap.CompressFormat.JPEG)
                            }
                            // The uploaded bytes are encoded from the scaled bitmap at JPEG
                            // quality 100, separately from the file saved above.
                            val bytes =
                                ImageUtils.bitmap2Bytes(bitmapScale, Bitmap.CompressFormat.JPEG, 100)
                            Log.e("asdasdasdasd2", bytes.size.toString())
                            mViewModel.uploadImg(bytes) { data, _ ->
                                selectedUploadPics.add(UploadImgData(it,
                                    data))
                                // Uploads finish in any order; the joined list follows photo order.
                                // Submit runs once, when the count of answered uploads equals the
                                // photo count.
                                if (selectedUploadPics.size == list.size) {
                                    // Looks up each path's value in photo order, e.g. paths [p1,
                                    // p2] answered as u2 then u1 still give "u1,u2"; a null value
                                    // becomes an empty entry.
                                    val result =
                                        list.map { n -> selectedUploadPics.first { it.name == n }.value.orEmpty() }.joinToString(separator = ",")
                                    // Sends the id of the type at the chosen index, together with
                                    // the order, trimmed text and joined image values.
                                    mViewModel.submit(mComplaintOrderBean!!, mTypes[index].id!!, content, result)
                                }
                            }
                        }
                    }
                } else mViewModel.submit(mComplaintOrderBean!!, mTypes[index].id!!, content, "")
            }
        }


    }

    override fun initObserve() {
        mViewModel.getObjectListByCode.observe(this) {
            // Adds the fetched types to the list the grid is bound to and redraws the grid.
            mTypes.addAll(it)
            mBinding.rvType.adapter?.notifyDataSetChanged()
        }

        // On success, hides the loading shown at submit, shows a toast and closes the screen.
        mViewModel.submitEvent.observe(this) {
            this.dismissLoading()
            this.toast("提交成功")
            finish()
        }

        // On failure, hides the loading and shows a toast; the screen stays open with its inputs,
        // so the user can submit again.
        mViewModel.submitEvent.observeError(this) {
            this.dismissLoading()
            this.toast("提交失败")

        }
    }
}

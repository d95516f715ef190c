/*
 * Runs a feedback screen where the user picks a category, writes a comment, optionally attaches up
 * to nine gallery images, and submits. Categories come from the view model's getObjectListByCode
 * and are appended to mTypes in initObserve, which the category list adapter is bound to. Picked
 * images live in two lists: mSelectMedia for the picker and the nine-photo layout's path list for
 * display, and the delegate callbacks keep both in the same order. On submit, each image is scaled
 * to 300 px wide, saved under filesDir and uploaded as JPEG bytes. When the upload callbacks have
 * returned a name for every path, the names are joined in display order and sent to submit, and
 * submitEvent then closes the screen or shows a failure toast.
 */
package com.zalnonix.fasteight.app.mine

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.ObjectListByCodeData
import com.zalnonix.fasteight.app.bean.UploadImgData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActFeedBackBinding
import com.zalnonix.fasteight.ext.checkStoragePermission
import com.zalnonix.fasteight.ext.getFilePath
import com.zalnonix.fasteight.ext.getPictureSelectorStyle
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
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

/**
 * Screen bound to ActFeedBackBinding and driven by FeedBackVm; initData wires the views and the
 * submit button, and initObserve reacts to the view model's results.
 */
class FeedBackAct : BaseVMActivity<ActFeedBackBinding, FeedBackVm>(R.layout.act_feed_back) {
    private val RC_CHOOSE_PHOTO = 1
    private val RC_PHOTO_PREVIEW = 2
    private val PRC_PHOTO_PICKER = 1

    /**
     * Category rows shown in rvType; the adapter is bound to this list in initData and the list is
     * filled later by the getObjectListByCode observer.
     */
    var mTypes = mutableListOf<ObjectListByCodeData>()
    /**
     * Picker entries for the attached images, index-aligned with mBinding.xrv.data because
     * deletions remove the same position from both and reordering re-sorts this list to match.
     */
    val mSelectMedia = arrayListOf<LocalMedia>()
    /**
     * Position in mTypes of the chosen category; -1 means none is chosen, and submit refuses to
     * run in that state.
     */
    var index = -1

    override fun title(): String {
        return "意见反馈"
    }

    override fun initData() {
        // The request starts before the adapter is bound, so rows appear only once the observer
        // adds them to mTypes and notifies the adapter.
        mViewModel.getObjectListByCode()
        mBinding.rvType.apply {
            // A row is highlighted with the main background and white text when its position
            // equals index; every other row gets the grey background and the ff49 colour.
            vertical(3).bindData(mTypes, R.layout.item_feedback) { holder, t, i ->
                holder.setText(holder.itemView.id, t.value)
                holder.setBackgroundResource(
                    holder.itemView.id,
                    if (index == i) R.drawable.round4_main_bg else R.drawable.round4_efefef
                )
                holder.setTextColor(
                    holder.itemView.id,
                    if (index == i) R.color.white else R.color.ff49
                )
            }
            // Store the tapped position and rebind every row so the previously highlighted row
            // loses its highlight.
            itemClick<ObjectListByCodeData> { _, _, i ->
                index = i
                mBinding.rvType.adapter?.notifyDataSetChanged()
            }
        }
        mBinding.edtComment.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvLength.text = "${s?.length}/200"
            }

        })
        mBinding.xrv.delegate = object : BGASortableNinePhotoLayout.Delegate {
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                models: ArrayList<String>?
            ) {
                // The gallery opens only when the permission callback reports true; a denial does
                // nothing.
                checkStoragePermission {
                    if (it) {
                        // Files are compressed with Luban using ignoreBy(1000); on a compression
                        // error the callback receives a null compressed path.
                        PictureSelector.create(this@FeedBackAct)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(9)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(CompressFileEngine { context, list, call ->
                                Luban.with(context).load(list)
                                    .ignoreBy(1000)
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {}

                                        override fun onSuccess(source: String?, compressFile: File?) {
                                            call?.onCallback(source, compressFile?.absolutePath)
                                        }

                                        override fun onError(source: String?, e: Throwable?) {
                                            call?.onCallback(source, null)
                                        }

                                    }).launch()
                            })
                            .setSelectedData(mSelectMedia)
                            .isDisplayCamera(false)
                            .setSelectorUIStyle(this@FeedBackAct.getPictureSelectorStyle())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Because setSelectedData passes the current selection in, the
                                // result is the whole selection, so both lists are replaced rather
                                // than appended to.
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    mSelectMedia.clear()
                                    mSelectMedia.addAll(result)
                                    val list = arrayListOf<String>()
                                    result.forEach {
                                        list.add(it.getFilePath()!!)
                                    }
                                    mBinding.xrv.data = list
                                }

                                override fun onCancel() {

                                }
                            })
                    }
                }
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>?
            ) {
                // After a drag, each picker entry is re-sorted by its path's position in the new
                // list; for example, paths [b, a] with media [a, b] give a the key 1 and b the key
                // 0, so the result is [b, a].
                models?.let { paths -> mSelectMedia.sortBy { paths.indexOf(it.getFilePath()) } }
            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: ArrayList<String>?
            ) {
                // Remove the same position from the layout and the picker list so their indices
                // stay aligned.
                mBinding.xrv.removeItem(position)
                mSelectMedia.removeAt(position)
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: ArrayList<String>?
            ) {
                // Opens the preview at the tapped position over mSelectMedia; a delete inside the
                // preview removes that position from both lists, as a tap on the delete icon does.
                PictureSelector.create(this@FeedBackAct)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(this@FeedBackAct.getPictureSelectorStyle())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                            mBinding.xrv.removeItem(position)
                            mSelectMedia.removeAt(position)
                        }

                        override fun onLongPressDownload(
                            context: Context,
                            media: LocalMedia
                        ): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, true, mSelectMedia)

            }

        }
        mBinding.btn.setOnRepeatClickListener {
            // These paths fix both the upload set and the order of the image names in the final
            // submission.
            val tempNames = mBinding.xrv.data
            val comment = mBinding.edtComment.text.toString().trim()

            // Validation runs in order: category first, then a non-blank trimmed comment.
            if (index == -1) {
                toast("请输选择反馈类别")
                return@setOnRepeatClickListener
            }
            if (comment.isEmpty()) {
                toast("请输入反馈内容")
                return@setOnRepeatClickListener
            }
            // The loading state is cleared only by the submitEvent success or error observers.
            showLoading()
            if (tempNames.size > 0) {
                // Results from an earlier submission are dropped so every image is uploaded again;
                // within the loop, a path already recorded in selectedUploadPics is skipped.
                selectedUploadPics.clear()
                for (i in 0 until tempNames.size) {
                    val name = tempNames[i]
                    var noUpload = false
                    selectedUploadPics.forEach {
                        if (name == it.name) {
                            noUpload = true
                        }
                    }
                    if (!noUpload) {
                        val bitmap = ImageUtils.getBitmap(name)
                        // Width is set to 300 and height is scaled in integer arithmetic; for
                        // example, a 1200x900 bitmap becomes 300x225.
                        val scaleBitmap = ImageUtils.compressByScale(
                            bitmap,
                            300,
                            bitmap.height * 300 / bitmap.width
                        )
                        // Each image is written to Image/feedback/<i>.jpg under filesDir, indexed
                        // by its position, but the upload below uses bytes taken straight from
                        // scaleBitmap.
                        val path = "${filesDir.absolutePath}${File.separator}Image${File.separator}feedback${File.separator}$i.jpg"
                        if (FileUtils.createOrExistsFile(File(path))) {
                            ImageUtils.save(
                                scaleBitmap,
                                FileUtils.getFileByPath(path),
                                Bitmap.CompressFormat.JPEG
                            )
                        }
                        // Encoded as JPEG at quality 100; the only size reduction is the scale to
                        // 300 px width.
                        val bytes = ImageUtils.bitmap2Bytes(
                            scaleBitmap,
                            Bitmap.CompressFormat.JPEG,
                            100
                        )
                        Log.e("asdasdasdasd2", bytes.size.toString())
                        // The callback pairs the local path with the name returned by the server,
                        // and the count of recorded pairs decides when to submit.
                        mViewModel.uploadImg(bytes) { realName, _ ->
                            val uploadData = UploadImgData(name, realName)
                            selectedUploadPics.add(uploadData)
                            // Submit once every picked photo has been uploaded
                            if (selectedUploadPics.size == tempNames.size) {
                                // Callbacks can finish in any order, so each path in tempNames is
                                // mapped back to its uploaded name, which keeps the comma-joined
                                // list in display order.
                                mViewModel.submit(
                                    mTypes[index].id!!,
                                    mBinding.et.getTextString(),
                                    comment,
                                    tempNames.map { n -> selectedUploadPics.first { it.name == n }.value }.joinToString(",")
                                )
                            }
                        }
                    }


                }
            } else {
                // With no images attached, submit runs at once with an empty image list.
                mViewModel.submit(
                    mTypes[index].id!!,
                    mBinding.et.getTextString(),
                    comment,
                    ""
                )
            }

        }
    }

    /**
     * Pairs of local path (name) and uploaded name (value), filled by the upload callbacks during
     * a submission.
     */
    var selectedUploadPics = mutableListOf<UploadImgData>()

    override fun initObserve() {
        mViewModel.getObjectListByCode.observe(this) {
            // Rows are appended to the list the adapter already holds, then every row is rebound.
            mTypes.addAll(it)
            mBinding.rvType.adapter?.notifyDataSetChanged()
        }
        // Success ends the loading state and closes the screen.
        mViewModel.submitEvent.observe(this) {
            dismissLoading()
            toast("提交成功")
            finish()
        }
        // On failure the screen stays open with its input kept, so the user can tap submit again.
        mViewModel.submitEvent.observeError(this) {
            dismissLoading()
            toast("提交失败")
        }
    }
}

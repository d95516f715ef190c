/*
 * Collects a complaint about one order (text, an order picked on another screen, and up to nine
 * photos) and hands it to ComplaintVm for submission. The order comes back as JSON through the
 * result launcher and fills a summary card. The photo grid and mSelectMedia are kept in the same
 * order by the delete, preview and reorder handlers. On submit, each grid photo is scaled down,
 * saved locally and uploaded. Once every upload callback has returned, the URLs are joined in grid
 * order and sent with the text, and initObserve reacts to the submit outcome.
 */
package com.zalnonix.fasteight.app.mine.help

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.UploadImgData
import com.zalnonix.fasteight.app.mine.bean.ComplaintOrderBean
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActComplaintBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.callPhone
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.checkStoragePermission
import com.zalnonix.fasteight.ext.getPictureSelectorStyle
import com.zalnonix.fasteight.ext.getFilePath
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ComplaintAct : BaseVMActivity<ActComplaintBinding, ComplaintVm>(R.layout.act_complaint) {

    /**
     * The order picked on the list screen, or null until one returns; submit refuses to proceed
     * while it is null, and it is passed back into the list screen's intent on each launch.
     */
    private var mComplaintOrderBean: ComplaintOrderBean? = null

    /**
     * Pairs each grid path (name) with the URL returned for it (value); it is cleared on each
     * submit and filled in whatever order the upload callbacks finish.
     */
    var selectedUploadPics: MutableList<UploadImgData> = mutableListOf()

    /**
     * Created in init so it already exists when either order-chooser click launches it.
     */
    lateinit var mStart: ActivityResultLauncher<Intent>

    /**
     * Picker entries held index-for-index with the grid's path list, so a grid position also
     * addresses the matching LocalMedia here.
     */
    private val mSelectMedia = ArrayList<LocalMedia>()

    var selectedStringPics = ArrayList<String>()

    init {
        // The returned intent must carry a "data" extra with the order JSON; the double-bang calls
        // throw if the intent or the extra is missing.
        mStart = this.getActResult {
            if (it != null) {
                mComplaintOrderBean = Gson().fromJson(
                    it.data!!.getStringExtra("data")!!,
                    object : TypeToken<ComplaintOrderBean>() {}.type
                )

                // Once an order is chosen, the summary card replaces the choose row.
                mBinding.csOrder.visible()
                mBinding.rlChoose.gone()
                mComplaintOrderBean?.let { bean ->
                    mBinding.time.text = bean.orderTime.toDateString("yyyy年MM月dd日 HH:mm")
                    mBinding.startName.text = bean.reservationAddress
                    mBinding.endName.text = bean.destinationAddress
                    mBinding.tvPlant.text = bean.carPlateNo
                }
            }
        }
    }

    override fun initData() {
        // Loads the banner image with corners rounded by 10.
        mBinding.bg.loadImage(
            "https://img.example/operate/static/h5/images/yjts.png",
            radius = 10f
        )

        mBinding.call.setOnRepeatClickListener {
            callPhone("4000000000")
        }

        mBinding.xrv.setDelegate(object : BGASortableNinePhotoLayout.Delegate {
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                models: ArrayList<String>?
            ) {
                // The gallery opens only when the permission check reports true; otherwise the tap
                // does nothing.
                this@ComplaintAct.checkStoragePermission {
                    if (it) {
                        // The current mSelectMedia is passed as preselected data, so the picker
                        // returns the full new selection, capped at 9 in total, rather than extra
                        // photos.
                        PictureSelector.create(this@ComplaintAct)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(9)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context)
                                    .load(source)
                                    .ignoreBy(1000)
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {

                                        }

                                        override fun onSuccess(
                                            source: String?,
                                            compressFile: File?
                                        ) {
                                            call?.onCallback(source, compressFile?.absolutePath)
                                        }

                                        override fun onError(source: String?, e: Throwable?) {
                                            call?.onCallback(source, null)
                                        }

                                    })
                                    .launch()

                            })
                            .setSelectedData(mSelectMedia)
                            .isDisplayCamera(false)
                            .setSelectorUIStyle(this@ComplaintAct.getPictureSelectorStyle())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // The result replaces the old list because the picker was
                                    // opened with the previous picks already selected.
                                    mSelectMedia.clear()
                                    result?.let { mSelectMedia.addAll(it) }
                                    val selectList: ArrayList<String> = arrayListOf()
                                    result?.let {
                                        for (media in it) {
                                            // Uses each entry's file path, in picker order, as the
                                            // grid model; a null path throws here.
                                            selectList.add(media.getFilePath()!!)
                                        }
                                    }
                                    //展示图片
                                    mBinding.xrv.setData(selectList)
                                }

                                override fun onCancel() {

                                }

                            })
                    }
                }

            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: ArrayList<String>?
            ) {
                // Removes the same index from the grid and the media list so their positions stay
                // aligned.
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
                // Opens a full-screen preview over mSelectMedia at the tapped position, with
                // deletion allowed.
                PictureSelector.create(this@ComplaintAct)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(this@ComplaintAct.getPictureSelectorStyle())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // A delete inside the preview mirrors the grid delete so both lists keep
                        // the same indices.
                        override fun onPreviewDelete(position: Int) {
                            mBinding.xrv.removeItem(position)
                            mSelectMedia.removeAt(position)
                        }

                        // Returns false for long-press download, so no download is handled here.
                        override fun onLongPressDownload(context: Context?, media: LocalMedia?) =
                            false
                    })
                    .startActivityPreview(position, true, mSelectMedia)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>?
            ) {
                // Re-sorts media to match the grid's new path order. For example, models [b, a]
                // puts the media for b first. An entry whose path is not in models gets index -1
                // and sorts to the front.
                models?.let { paths -> mSelectMedia.sortBy { paths.indexOf(it.getFilePath()) } }
            }

        })

        mBinding.edtCotent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Shows the typed length against 120, e.g. 35 characters gives "35/120"; the limit
                // itself is not enforced here.
                mBinding.tvLength.text = "${p0!!.length}/120"
            }

        })

        mBinding.fyBack.setOnRepeatClickListener {
            finish()
        }
        // Both this text and the choose row open the order list with the current choice.
        mBinding.tvChooseOrder.setOnRepeatClickListener {
            mStart.launch(ComplaintOrderListAct.getIntent(this, mComplaintOrderBean))
        }
        mBinding.rlChoose.setOnRepeatClickListener {
            mStart.launch(ComplaintOrderListAct.getIntent(this, mComplaintOrderBean))
        }

        mBinding.btn.setOnRepeatClickListener {
            //提交
            val content = mBinding.edtCotent.text.toString().trim()
            // The grid's paths in display order; this order decides the order of URLs in the
            // submitted string.
            val ufl = mBinding.xrv.data

            // Text is checked before the order, so an empty form shows only the content prompt.
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@setOnRepeatClickListener
            }

            if (mComplaintOrderBean == null) {
                toast("请选择投诉订单")
                return@setOnRepeatClickListener
            }

            // The loading dialog stays up until one of the submit observers in initObserve
            // dismisses it.
            showLoading()
            if (ufl.size > 0) {
                //先图片上传，在提交
                selectedUploadPics.clear()
                // The index doubles as the local file name. For example, the third photo is saved
                // as Image/feedback/2.jpg, overwriting whatever an earlier submit left under that
                // name.
                for (i in ufl.indices) {
                    val filePath = ufl[i] //图片真实地址
                    // A path already present in selectedUploadPics is not uploaded again.
                    var isHaveThisImg = false
                    for (onlineFile in selectedUploadPics) {
                        if (filePath == onlineFile.name) {
                            isHaveThisImg = true
                            break
                        }
                    }
                    if (!isHaveThisImg) {
                        val originBitmap = ImageUtils.getBitmap(filePath)
                        // Scales to width 300 and keeps the aspect ratio with integer math. For
                        // example, 1200x1600 gives 300 by 300*1600/1200 = 400.
                        val compressBmp = ImageUtils.compressByScale(
                            originBitmap,
                            300,
                            300 * originBitmap.height / originBitmap.width
                        )
                        //压缩图片本地保存
                        val compressImgPath =
                            this.filesDir.absolutePath + File.separator + "Image" + File.separator + "feedback" + File.separator + "$i.jpg"
                        // The local JPEG is written only if its file can be created; the upload
                        // uses bytes from the bitmap either way.
                        if (FileUtils.createOrExistsFile(File(compressImgPath))) {
                            ImageUtils.save(
                                compressBmp,
                                FileUtils.getFileByPath(compressImgPath),
                                Bitmap.CompressFormat.JPEG
                            )
                        }
                        //上传图片
                        val bytes = ImageUtils.bitmap2Bytes(compressBmp, Bitmap.CompressFormat.JPEG, 100)

                        // Every callback appends an entry whether or not e is set, so the count
                        // still reaches the grid size when an upload fails.
                        mViewModel.uploadImg(bytes) { url, e ->
                            selectedUploadPics.add(UploadImgData(filePath, url))

                            // Entries arrive in callback completion order and are joined in
                            // display order.
                            if (selectedUploadPics.size == ufl.size) {
                                // Looks up each grid path's entry. A null URL becomes an empty
                                // slot, e.g. "urlA,,urlC", and first() throws if a path has no
                                // entry.
                                val picSave = ufl.map { n -> selectedUploadPics.first { it.name == n }.value.orEmpty() }.joinToString(",")
                                mViewModel.submit(mComplaintOrderBean!!, content, picSave)
                            }
                        }
                    }
                }
            } else {
                // With no photos, the order and text are submitted with an empty picture string.
                mViewModel.submit(mComplaintOrderBean!!, content, "")
            }
        }

    }

    override fun initObserve() {
        // On success the loading dialog closes, a success toast shows, and the screen finishes.
        mViewModel.submitEvent.observe(this) {
            dismissLoading()
            toast("提交成功")
            finish()
        }
        // On failure only the dialog closes and a toast shows; the screen stays open with the
        // entered content for another try.
        mViewModel.submitEvent.observeError(this) {
            dismissLoading()
            toast("提交失败")
        }
    }

}

/*
 * Runs a form for publishing a new lost-or-found post or editing an existing one. The companion
 * starters put either a type number or the existing post as JSON into the Intent. initView reads
 * those extras, and initData fills the form and wires the text counter, the photo grid, the line
 * picker and the submit button. On submit, the form is validated, any picture not already uploaded
 * is scaled and uploaded, and once every grid path has a server path the view model's edit or
 * submit is called. initObserve reacts to the fetched order list and to the submit result, while
 * mSelectMedia is kept index-aligned with the grid's paths.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.app.mine.lostfound.data.TtreeDayOrder
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActLostPublishBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.checkStoragePermission
import com.zalnonix.fasteight.ext.getFilePath
import com.zalnonix.fasteight.ext.getPictureSelectorStyle
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.util.GlideEngine
import com.jeremyliao.liveeventbus.LiveEventBus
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
 * Type 0 is shown as a lost post and any other non-negative type as a found post; a negative type
 * leaves the form unconfigured.
 */
class LostPublishAct :
    BaseVMActivity<ActLostPublishBinding, LostPublishVm>(R.layout.act_lost_publish) {

    companion object {

        /**
         * Intent extra key for the post type; initView reads it with a default of -1.
         */
        const val LOST_TYPE = "LOST_TYPE"

        /**
         * Extra key carrying an existing post as JSON; when present, initData uses its infoType
         * instead of the LOST_TYPE extra.
         */
        const val DETAIL_DATA = "DETAIL_DATA"

        /**
         * Opens a blank form for a new post of the given type.
         */
        fun start(ctx: Context, type: Int) {
            val intent = Intent(ctx, LostPublishAct::class.java)
            intent.putExtra(LOST_TYPE, type)
            ctx.startActivity(intent)
        }

        /**
         * Opens the form prefilled for editing; the post travels as a JSON string and is parsed
         * back with Gson in initData.
         */
        fun start(ctx: Context, detail: LostFoundInfo) {
            val intent = Intent(ctx, LostPublishAct::class.java)
            intent.putExtra(DETAIL_DATA, detail.toJson())
            ctx.startActivity(intent)
        }
    }

    /**
     * Stays -1 until an extra supplies a value; while it is negative, initData returns before
     * installing any listeners.
     */
    private var type = -1
    /**
     * An empty string means a new post, and a non-empty one means edit mode.
     */
    var detailString = ""

    private var mLostChooseLinePop: LostChooseLinePop? = null

    //筛选出来的图片
    private val mSelectMedia = arrayListOf<LocalMedia>()

    //订单列表
    private var orderLists: List<TtreeDayOrder> = arrayListOf()

    //选中的班次
    private var choosedLine: TtreeDayOrder? = null

    /**
     * Paths treated as already uploaded. In edit mode it starts as the post's filePaths, and each
     * successful upload adds its server path, so submit only uploads grid paths that are not found
     * here.
     */
    var selectedUploadPics: MutableList<String> = arrayListOf()

    /**
     * Non-null only when editing; it routes the submit to mViewModel.edit and makes a successful
     * save post its id on the edit_lost bus.
     */
    var detail: LostFoundInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // orEmpty turns a missing extra into an empty string, so initData falls into new-post
        // mode.
        detailString = intent.getStringExtra(DETAIL_DATA).orEmpty()
        type = intent.getIntExtra(LOST_TYPE, -1)
    }


    override fun initData() {

        if (detailString.isNotEmpty()) {
            detail = Gson().fromJson(detailString, object : TypeToken<LostFoundInfo?>() {}.type)
            // In edit mode, the stored infoType overrides whatever the type extra held.
            type = detail!!.infoType
        }

        // Without a known type, no hints, listeners or picker are set up.
        if (type < 0) return
        if (type == 0) {
            mBinding.edtContent.hint = "请简要的描述您丢失的物品..."
            mBaseBinding.includeToolbar.title.text = "发布丢失信息"
            mBinding.picTips.text = "请上传实物清晰照，便于拾取人辨认"
        } else {
            mBinding.edtContent.hint = "请简要的描述您捡到的物品..."
            mBaseBinding.includeToolbar.title.text = "发布招领信息"
            mBinding.picTips.text = "请上传实物清晰照，便于失主辨认"
        }

        mBinding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Shows the current character count and marks the counter selected once any text
            // exists.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    val len = it.length
                    mBinding.tvLength.text = "$len"
                    mBinding.tvLength.isSelected = len > 0
                }
            }
        })

        // Installs the grid delegate before the edit prefill below fills the grid.
        setAddPic()
        detail?.let {
            // Only the id is filled in, which is all submit reads from choosedLine, so an edited
            // post passes the line check without fetching orders.
            val order = TtreeDayOrder()
            order.id = it.driverCityLineId
            choosedLine = order
            mBinding.edtContent.setText(it.description)
            mBinding.tvName.setText(it.userName)
            mBinding.tvPhone.setText(it.userPhone)
            mBinding.tvLine.text = it.driverCityLineName
            mBinding.tvTime.text = it.startDate.toDateString("MM月dd日 HH:mm")
            val pics = it.filePaths
            if (!pics.isNullOrEmpty()) {
                // The grid and selectedUploadPics both start from the server paths, so submitting
                // without picture changes uploads nothing.
                mBinding.xrv.data = pics as ArrayList<String>?
                selectedUploadPics = pics as ArrayList<String>
                // Mirrors the existing pictures as LocalMedia at the same indexes, so the picker
                // and preview start with them and deletes stay aligned with the grid.
                pics.forEachIndexed { index, path ->
                    val media = LocalMedia().apply {
                        this.path = path
                        this.position = index
                    }
                    mSelectMedia.add(media)
                }
            }
        }

        // The first tap fetches orders and the orderLists observer opens the popup; later taps
        // open it directly.
        mBinding.tvLine.setOnRepeatClickListener {
            if (orderLists.isEmpty()) {
                mViewModel.getOrderLists()
            } else {
                showChooseLinePop()
            }
        }
        // Checks run in order: line, description, name, contact, phone format, then pictures; the
        // first failure shows a toast and stops the submit.
        mBinding.btn.setOnRepeatClickListener {
            if (choosedLine == null) {
                toast("请选择班次")
                return@setOnRepeatClickListener
            }
            val description = mBinding.edtContent.text.toString().trim()
            val name = mBinding.tvName.text.toString().trim()
            val contact = mBinding.tvPhone.text.toString().trim()

            if (description.isEmpty()) {
                toast("请描述物品信息")
                return@setOnRepeatClickListener
            }
            if (name.isEmpty()) {
                toast("请输入联系人")
                return@setOnRepeatClickListener
            }
            if (contact.isEmpty()) {
                toast("请输入联系方式")
                return@setOnRepeatClickListener
            }
            // RegexUtils.isMobileSimple checks the contact against a simple mobile-number pattern.
            if (!RegexUtils.isMobileSimple(contact)) {
                toast("联系方式格式错误")
                return@setOnRepeatClickListener
            }

            val currentPics = mBinding.xrv.data
            if (currentPics.isEmpty()) {
                toast("请选择物品图片")
                return@setOnRepeatClickListener
            }

            // Loading stays visible until the submit observer fires or an upload fails.
            showLoading()
            //获取已上传的图片地址
            val localPics = arrayListOf<String>()
            // The request is sent when localPics reaches the grid size. For example, with 3
            // pictures of which 1 was already uploaded, index 0 adds at once, each of the 2
            // uploads adds when it completes, and the third addition sends. The paths are
            // therefore ordered by completion.
            var len = currentPics.size
            for (i in 0..len) {
                if (i < len) {
                    val pathItem = currentPics[i]
                    if (selectedUploadPics.contains(pathItem)) {
                        localPics.add(pathItem)
                        // When every picture is already uploaded, this fires synchronously at the
                        // last index.
                        if (localPics.size == currentPics.size) {
                            if (detail != null) {
                                mViewModel.edit(
                                    detail!!.id,
                                    choosedLine!!.id,
                                    description,
                                    name,
                                    contact,
                                    localPics
                                )
                            } else {
                                mViewModel.submit(
                                    this.type,
                                    choosedLine!!.id, description, name, contact, localPics
                                )
                            }
                        }
                    } else {
                        // Scales the picture to 300 px wide while keeping its aspect ratio. For
                        // example, 1200×900 gives 900*300/1200 = 225 px high; the multiplication
                        // happens first, so the integer division loses less.
                        val bitmap = ImageUtils.getBitmap(pathItem)
                        val reqWidth = 300
                        val reqHeight = bitmap.height * reqWidth / bitmap.width
                        val canvasBitmap = ImageUtils.compressByScale(bitmap, reqWidth, reqHeight)
                        // Also saves a copy at filesDir/Image/feedback/<index>.jpg; the upload
                        // itself uses byteArray, not this file.
                        @Suppress("DEPRECATION") val basePath = filesDir.absolutePath +
                                File.separator + "Image" + File.separator + "feedback" +
                                File.separator + i + ".jpg"
                        val file = File(basePath)
                        if (FileUtils.createOrExistsFile(file)) {
                            ImageUtils.save(
                                canvasBitmap,
                                FileUtils.getFileByPath(basePath),
                                Bitmap.CompressFormat.JPEG
                            )
                        }
                        // The uploaded bytes are the scaled bitmap as JPEG at quality 100.
                        val byteArray =
                            ImageUtils.bitmap2Bytes(canvasBitmap, Bitmap.CompressFormat.JPEG, 100)
                        // A non-empty path counts toward completion. An empty or null path hides
                        // the loading and shows a toast, and because that picture is never added,
                        // the count cannot reach the total and nothing is submitted.
                        mViewModel.uploadImg(byteArray) { path, e ->
                            if (!path.isNullOrEmpty()) {
                                selectedUploadPics.add(path)
                                localPics.add(path)
                                if (localPics.size == currentPics.size) {
                                    if (detail != null) {
                                        mViewModel.edit(
                                            detail!!.id,
                                            choosedLine!!.id,
                                            description,
                                            name,
                                            contact,
                                            localPics
                                        )
                                    } else {
                                        mViewModel.submit(
                                            this.type,
                                            choosedLine!!.id,
                                            description,
                                            name,
                                            contact,
                                            localPics
                                        )
                                    }
                                }
                            } else {
                                dismissLoading()
                                toast("图片上传失败请稍后再试")
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * 展示招领线路
     */
    private fun showChooseLinePop() {
        // The popup is built only once, capturing the orderLists held at its first show.
        if (mLostChooseLinePop == null) {
            mLostChooseLinePop =
                LostChooseLinePop(this, orderLists) { it: TtreeDayOrder ->
                    choosedLine = it
                    // The chosen line is shown as start-end, and the time as the date plus
                    // realStartTime.
                    mBinding.tvLine.text = "${it.startAddress}-${it.endAddress}"
                    mBinding.tvTime.text =
                        it.startDate.toDateString("yyyy年MM月dd日") + " " + it.realStartTime
                    mBinding.tvLine.isSelected = true
                    mBinding.tvTime.isSelected = true
                }
        }
        mLostChooseLinePop?.showPopupWindow()
    }

    private fun setAddPic() {
        mBinding.xrv.setDelegate(object : BGASortableNinePhotoLayout.Delegate {
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                models: ArrayList<String>?
            ) {
                // The picker opens only when permission is granted; a denial does nothing.
                this@LostPublishAct.checkStoragePermission { granted ->
                    if (granted) {
                        PictureSelector.create(this@LostPublishAct)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(3)  //最大图片选择数量
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context).load(source).ignoreBy(1000)
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {
                                        }

                                        override fun onSuccess(source: String, compressFile: File) {
                                            call?.onCallback(source, compressFile.absolutePath)
                                        }

                                        override fun onError(source: String, e: Throwable) {
                                            // On a compression error, null is passed as the
                                            // compressed path.
                                            call?.onCallback(source, null)
                                        }
                                    }).launch()
                            })
                            .setSelectedData(mSelectMedia)
                            .isDisplayCamera(false)// 是否显示拍照按钮
                            .setSelectorUIStyle(this@LostPublishAct.getPictureSelectorStyle())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // The result replaces both mSelectMedia and the grid as a
                                    // whole, so the two stay index-aligned.
                                    mSelectMedia.clear()
                                    mSelectMedia.addAll(result)

                                    val photos = arrayListOf<String>()
                                    result.forEach {
                                        photos.add(it.getFilePath()!!)
                                    }
                                    mBinding.xrv.data = photos
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                } // end permission
            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: ArrayList<String>?
            ) {
                // Removes the same index from the grid and the media list; the guard skips the
                // media removal when that list is empty.
                mBinding.xrv.removeItem(position)
                if (mSelectMedia.isNotEmpty()) {
                    mSelectMedia.removeAt(position)
                }
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                view: View?,
                position: Int,
                model: String?,
                models: ArrayList<String>?
            ) {
                // Previews mSelectMedia starting at the tapped position, so that list must match
                // the grid's order.
                PictureSelector.create(this@LostPublishAct)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(this@LostPublishAct.getPictureSelectorStyle())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // A delete made in the preview removes the same index from the grid and
                        // the media list.
                        override fun onPreviewDelete(position: Int) {
                            mBinding.xrv.removeItem(position)
                            if (mSelectMedia.isNotEmpty()) {
                                mSelectMedia.removeAt(position)
                            }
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

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>?
            ) {
                // Keep mSelectMedia in the same order as the grid after a drag.
                models?.let { paths -> mSelectMedia.sortBy { paths.indexOf(it.getFilePath()) } }
            }

        })
    }

    override fun initObserve() {

        // An empty list only shows a toast and leaves orderLists empty, so the next tap fetches
        // again.
        mViewModel.orderLists.observe(this) {
            if (it.isEmpty()) {
                toast("近三天没有已完成的订单")
                return@observe
            }
            orderLists = it
            showChooseLinePop()
        }

        // On success: hide the loading, show a toast, broadcast the edited id in edit mode, then
        // close after 500 ms so the toast can be read.
        mViewModel.submitEvent.observe(this) {
            dismissLoading()
            toast("提交成功，请等待审核")
            detail?.let {
                LiveEventBus.get<Long>("edit_lost").post(it.id)
            }
            runDelay(500) {
                finish()
            }
        }

        // On failure, the loading is hidden and the form stays filled so the user can submit
        // again.
        mViewModel.submitEvent.observeError(this) {
            dismissLoading()
            toast("提交失败")
        }

    }

    /**
     * Default toolbar title; initData replaces the toolbar text once the type is known.
     */
    override fun title(): String {
        return "发布招领信息"
    }
}

/*
 * A profile editing screen that loads a locally cached user record, fetches the server profile and
 * lets the user change avatar, nickname, age, sex and language. Each edit follows the same path:
 * update the in-memory userData, write it back as JSON under "login_user_data" in the "login_user"
 * MMKV store, post on the "update_user" bus and send only the changed field through
 * updateMemberInfo. The language picker popup only exists once the language-type list arrives,
 * which is requested after the profile archive loads. Screen labels come from a LanguageData
 * object, filled from cache at start and replaced whenever the view model emits new language data.
 */
package com.zalnonix.fasteight.app.mine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.LanguageTypeData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPersonEditBinding
import com.zalnonix.fasteight.databinding.PopPersonEditInputBinding
import com.zalnonix.fasteight.databinding.PopPersonEditLanguageBinding
import com.zalnonix.fasteight.databinding.PopPersonEditSexBinding
import com.zalnonix.fasteight.ext.checkStoragePermission
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getFilePath
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.getPictureSelectorStyle
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.ext.setMaxLength
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.GlideEngine
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import razerdp.basepopup.BasePopupWindow
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class PeronEditAct : BaseVMActivity<ActPersonEditBinding, PersonEditVm>(R.layout.act_person_edit) {
    override fun title(): String {
        return "个人档案"
    }

    /**
     * Wires the avatar picker, then loads userData before requesting the archive, because the
     * archive observer writes into userData.
     */
    override fun initData() {
        mBinding.llPhoto.setOnRepeatClickListener {
            // The callback receives whether storage permission was granted; the picker opens only
            // when it was.
            checkStoragePermission() {
                if (it) {
                    // Gallery is limited to images, one selection and no camera tile; picked files
                    // pass through Luban compression and then a UCrop step before onResult.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .setCompressEngine(CompressFileEngine { context, source, call ->
                            Luban.with(context).load(source).ignoreBy(1000)
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {
                                    }

                                    // Hands the compressed file's path back to the picker in place
                                    // of the source.
                                    override fun onSuccess(source: String, compressFile: File) {
                                        call?.onCallback(source, compressFile.absolutePath)
                                    }

                                    // Reports null instead of a path when Luban fails, so no
                                    // compressed file is given for that source.
                                    override fun onError(source: String, e: Throwable) {
                                        call?.onCallback(source, null)
                                    }
                                }).launch()
                        })
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .setSelectorUIStyle(getPictureSelectorStyle())
                        .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                            uCrop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(
                                    context: Context,
                                    url: String?,
                                    imageView: ImageView?
                                ) {

                                }

                                override fun loadImage(
                                    context: Context,
                                    url: Uri,
                                    maxWidth: Int,
                                    maxHeight: Int,
                                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                                ) {

                                }

                            })
                            uCrop.withOptions(UCrop.Options())
                            // Runs the crop with the fragment and requestCode supplied by the
                            // picker's crop engine callback.
                            uCrop.start(this, fragment, requestCode)
                        })
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {

                                // Only the first item is read; setMaxSelectNum(1) limits the
                                // selection to one image.
                                val imgdata = result[0].getFilePath()
                                // The bitmap is rescaled to 300 px wide with height kept in
                                // proportion using integer division, e.g. 1200x900 becomes 300x225
                                // and 1000x333 becomes 300x99.
                                var imgBitmap = ImageUtils.getBitmap(imgdata)
                                //压缩图片
                                imgBitmap = ImageUtils.compressByScale(
                                    imgBitmap, 300,
                                    (imgBitmap.height * 300) / imgBitmap.width
                                )

                                // A fixed path under the app's files directory, so each new pick
                                // overwrites the same 0.jpg.
                                val fileCachePath: String =
                                    this@PeronEditAct.filesDir.absolutePath + File.separator + "Image" + File.separator + "feedback" + File.separator + "0.jpg"
                                var fileCache = File(fileCachePath)
                                // createOrExistsFile also creates the missing Image/feedback
                                // directories; the save is skipped if that fails.
                                if (FileUtils.createOrExistsFile(fileCache)) {
                                    fileCache = FileUtils.getFileByPath(fileCachePath)
                                    ImageUtils.save(imgBitmap, fileCache, Bitmap.CompressFormat.JPEG)
                                }
                                // The upload uses the in-memory scaled bitmap encoded at JPEG
                                // quality 100, not the file written above.
                                val imgByteArray = ImageUtils.bitmap2Bytes(
                                    imgBitmap, Bitmap.CompressFormat.JPEG, 100
                                )
                                // A non-empty url means the upload worked; it then becomes the
                                // avatar on screen, in the cached record and on the server.
                                mViewModel.uploadImg(imgByteArray) { url, b ->
                                    if (!url.isNullOrEmpty()) {
                                        mBinding.photo.loadCircleImage(
                                            url,
                                            R.mipmap.empty_photo
                                        )
                                        userData.headPortrait = url
                                        openMmkv("login_user").putString(
                                            "login_user_data",
                                            userData.toJson()
                                        )
                                        // The empty payload only signals other listeners that the
                                        // cached user record changed.
                                        LiveEventBus.get<String>("update_user").post("");
                                        val map = HashMap<String, Any>()
                                        map["headPortrait"] = url
                                        mViewModel.updateMemberInfo(map)
                                    } else {
                                        // Upload failure hides the loading state here because no
                                        // updateMemberInfo call follows.
                                        toast("图片上传失败")
                                        dismissLoading()
                                    }
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                } else {
                    // Denied permission only shows a hint; the picker is not opened.
                    toast("请前往设置开启权限")
                }
            }
        }
        // Reads the cached user JSON that every edit on this screen later rewrites.
        val login_user = openMmkv("login_user").getString("login_user_data", "")!!;
        userData = Gson().fromJson<UserInfo>(
            login_user,
            object : TypeToken<UserInfo>() {}.type
        )
        // Paired with dismissLoading in the getMemberInfoArchives observers.
        showLoading()
        mViewModel.getMemberInfoArchives();
        mBinding.language.setOnRepeatClickListener {
            // The popup is built only when the language-type list arrives, so taps before that
            // show a wait message.
            if (this@PeronEditAct::mLanguagePop.isInitialized) {
                mLanguagePop.showPopupWindow()
            } else {
                toast("请稍候...")
            }
        }
        // Applies cached labels right away, before any fresh language data arrives.
        initLanguage()
    }

    /**
     * Assigned only in the languageType observer; read only after an isInitialized check or from
     * inside that observer.
     */
    lateinit var mLanguagePop: BasePopupWindow

    /**
     * Null until the language popup is built, which lets setLanguage skip its popup labels.
     */
    var mLanguagePopBinding: PopPersonEditLanguageBinding? = null

    /**
     * Loads LanguageData cached under "language" in the same store; an empty value keeps the
     * defaults, and a parse error is printed and skips setLanguage, leaving the layout's text.
     */
    private fun initLanguage() {
        try {
            val result = openMmkv("login_user").getString("language", "")
            if (!result.isNullOrEmpty()) {
                mLanguage = Gson().fromJson(
                    result,
                    object : TypeToken<LanguageData>() {}.type
                )
            }
            setLanguage()
        } catch (e: Exception) {
            e.printStackTrace()
            getTimeError
        }
    }

    /**
     * Called from initLanguage and from the language observer whenever mLanguage changes.
     */
    fun setLanguage() {
        // A null record or field gives each screen label its fallback text.
        mBinding.tv1.text = mLanguage.record?.profilePicture.orDefault("头像")
        mBinding.tv2.text = mLanguage.record?.nickname.orDefault("昵称")
        mBinding.tv3.text = mLanguage.record?.gender.orDefault("性别")
        mBinding.tv4.text = mLanguage.record?.age.orDefault("年龄")
        mBinding.tv5.text = mLanguage.record?.language.orDefault("语言")
        // Skipped before the popup exists; the languageType observer sets the same texts when it
        // builds it.
        mLanguagePopBinding?.apply {
            tvTitle.text = mLanguage.record?.chooseLanguage.orDefault("请选择你的语言")
            tvContent.text = mLanguage.record?.switchAnytime.orDefault("随时切换")
        }
    }

    /**
     * Display name rule: nickName if non-empty, else loginUsername when it differs from phone,
     * else the masked phone; e.g. empty nickName, loginUsername "alice", phone "13800000000" shows
     * "alice".
     */
    private fun setData() {
        var name = userData.phone?.desensitizedMobilePhoneNumber()
        name = if (userData.nickName.isNullOrEmpty()) {
            if (userData.loginUsername != userData.phone) {
                userData.loginUsername
            } else {
                name
            }
        } else {
            userData.nickName
        }
        mBinding.name.text = name
        mBinding.photo.loadCircleImage(
            userData.headPortrait, R.mipmap.empty_photo
        )
        mBinding.age.text = userData.age
        // Only "男" and "女" set the sex icon; any other non-empty value is shown as text with the
        // icon left unchanged.
        if (!userData.sex.isNullOrEmpty()) {
            mBinding.sex.text = userData.sex
            if (userData.sex.equals("男")) {
                mBinding.ivSex.visible()
                mBinding.ivSex.setImageResource(R.mipmap.icon_boy)
            } else if (userData.sex.equals("女")) {
                mBinding.ivSex.visible()
                mBinding.ivSex.setImageResource(R.mipmap.icon_girl)
            }
        }
        // The save button logs out: clearAll wipes the whole "login_user" store, cached language
        // labels included, before notifying "refresh_user" and closing.
        mBinding.save.setOnRepeatClickListener {
            this.showPop("是否退出登录？") {
                openMmkv("login_user").clearAll()
                LiveEventBus.get<String>("refresh_user").post(null)
                finish()
            }
        }
        mBinding.name.setOnRepeatClickListener {

            // Nickname edits allow up to 24 characters and use the layout's input type.
            showInput(
                mBinding.name,
                "请输入您的昵称",
                "请如实填写，感谢您的支持。",
                "nickName",
                24
            )
        }
        // Age edits are numeric and capped at 2 characters, so values run from 0 to 99.
        mBinding.age.setOnRepeatClickListener {
            showInput(
                mBinding.age,
                "请输入您的年龄",
                "请如实填写，感谢您的支持。",
                "age",
                2, InputType.TYPE_CLASS_NUMBER
            )
        }
        mBinding.sex.setOnRepeatClickListener {
            showSex()
        }
    }

    /**
     * Builds a new sex popup on every call; the local sex variable holds the pending choice until
     * the confirm button applies it.
     */
    fun showSex() {
        val dataBinding =
            (this@PeronEditAct.getDataBinding(R.layout.pop_person_edit_sex) as PopPersonEditSexBinding)

        val bottomPop = getBottomPop(dataBinding)
        bottomPop.showPopupWindow()
        // Starts from the current value, so confirming without tapping resubmits it; an empty
        // string means nothing was chosen.
        var sex = userData.sex ?: ""
        // The chosen option gets the round10_dcf9ff background and ff242629 text, the other
        // round10_eff1f4 and ff949494, and each tap below swaps them.
        if (userData.sex.equals("男")) {
            dataBinding.llBoy.setBackgroundResource(R.drawable.round10_dcf9ff)
            dataBinding.boy.setTextColor(color(R.color.ff242629))
            dataBinding.llGirl.setBackgroundResource(R.drawable.round10_eff1f4)
            dataBinding.girl.setTextColor(color(R.color.ff949494))
        } else if (userData.sex.equals("女")) {
            dataBinding.llGirl.setBackgroundResource(R.drawable.round10_dcf9ff)
            dataBinding.girl.setTextColor(color(R.color.ff242629))
            dataBinding.llBoy.setBackgroundResource(R.drawable.round10_eff1f4)
            dataBinding.boy.setTextColor(color(R.color.ff949494))
        }
        dataBinding.llBoy.setOnRepeatClickListener {
            dataBinding.llBoy.setBackgroundResource(R.drawable.round10_dcf9ff)
            dataBinding.boy.setTextColor(color(R.color.ff242629))
            dataBinding.llGirl.setBackgroundResource(R.drawable.round10_eff1f4)
            dataBinding.girl.setTextColor(color(R.color.ff949494))
            sex = "男"
        }
        dataBinding.llGirl.setOnRepeatClickListener {
            dataBinding.llGirl.setBackgroundResource(R.drawable.round10_dcf9ff)
            dataBinding.girl.setTextColor(color(R.color.ff242629))
            dataBinding.llBoy.setBackgroundResource(R.drawable.round10_eff1f4)
            dataBinding.boy.setTextColor(color(R.color.ff949494))
            sex = "女"
        }
        dataBinding.sure.setOnRepeatClickListener {
            // Confirm is refused while no sex is chosen, and the popup stays open.
            if (sex.isEmpty()) {
                toast("请选择性别")
                return@setOnRepeatClickListener
            }
            userData.sex = sex
            mBinding.sex.text = sex
            if (userData.sex.equals("男")) {
                mBinding.ivSex.visible()
                mBinding.ivSex.setImageResource(R.mipmap.icon_boy)
            } else if (userData.sex.equals("女")) {
                mBinding.ivSex.visible()
                mBinding.ivSex.setImageResource(R.mipmap.icon_girl)
            }
            // Same write-back, broadcast and single-field server update as the other edits, then
            // the popup closes.
            openMmkv("login_user").putString(
                "login_user_data",
                userData.toJson()
            )
            LiveEventBus.get<String>("update_user").post("");
            val map = HashMap<String, Any>()
            map["sex"] = sex
            mViewModel.updateMemberInfo(map)
            bottomPop.dismiss()
        }
        dataBinding.flClose.setOnRepeatClickListener {
            bottomPop.dismiss()
        }
        dataBinding.cancel.setOnRepeatClickListener {
            bottomPop.dismiss()
        }
    }

    /**
     * Shared single-field editor for nickname and age; key names both the userData entry set
     * through setValueForKey and the server field sent in the map.
     */
    fun showInput(
        tv: TextView,
        title: String,
        title2: String,
        key: String,
        maxlength: Int,
        inputType: Int = 0
    ) {
        val dataBinding =
            (this@PeronEditAct.getDataBinding(R.layout.pop_person_edit_input) as PopPersonEditInputBinding)

        dataBinding.title.text = title
        dataBinding.title2.text = title2
        // 0 keeps the input type defined in the layout
        if (inputType != 0) {
            dataBinding.name.inputType = inputType
        }
        dataBinding.name.hint = title
        // Prefills the field with the value currently on screen.
        dataBinding.name.setText(tv.getTextString())
        dataBinding.name.setMaxLength(maxlength)
        val bottomPop = getBottomPop(dataBinding)
        dataBinding.flClose.setOnRepeatClickListener {
            bottomPop.dismiss()
        }
        dataBinding.cancel.setOnRepeatClickListener {
            bottomPop.dismiss()
        }
        bottomPop.showPopupWindow()
        dataBinding.sure.setOnRepeatClickListener {
            val textString = dataBinding.name.getTextString()
            // Empty input shows the title as a prompt and keeps the popup open.
            if (textString.isNullOrEmpty()) {
                toast(title)
                return@setOnRepeatClickListener
            }
            tv.text = textString
            userData.setValueForKey(key, textString)
            openMmkv("login_user").putString(
                "login_user_data",
                userData.toJson()
            )
            LiveEventBus.get<String>("update_user").post("");
            val map = HashMap<String, Any>()
            map[key] = textString
            mViewModel.updateMemberInfo(map)
            bottomPop.dismiss()
        }
    }

    override fun initObserve() {
        // A null emission resets to an empty LanguageData, so every label shows its fallback.
        mViewModel.language.observe(this@PeronEditAct) {
            mLanguage = it ?: LanguageData()
            setLanguage()
        }
        // Each emission builds a new language popup and replaces mLanguagePop and
        // mLanguagePopBinding.
        mViewModel.languageType.observe(this@PeronEditAct) {
            var index = -1
            val languageTypes: ArrayList<LanguageTypeData> = ArrayList<LanguageTypeData>()
            languageTypes.addAll(it)
            // Preselects the first entry whose remark equals the current language label text; with
            // no match index stays -1 and the wheel keeps its default position.
            for ((i, data) in languageTypes.withIndex()) {
                if (data.remark == mBinding.language.getTextString()) {
                    index = i
                    break
                }
            }
            val dataBinding =
                (this@PeronEditAct.getDataBinding(R.layout.pop_person_edit_language) as PopPersonEditLanguageBinding)
            mLanguagePopBinding = dataBinding
            // Once assigned, the language row's click handler opens this popup instead of the wait
            // message.
            mLanguagePop = getBottomPop(dataBinding, this@PeronEditAct)
            dataBinding.tvTitle.text = mLanguage.record?.chooseLanguage.orDefault("请选择你的语言")
            dataBinding.tvContent.text = mLanguage.record?.switchAnytime.orDefault("随时切换")
            val xrv = dataBinding.xrv
            //设置分割线的颜色
            xrv.setDividerColor(Color.parseColor("#eeeeee"))
            //设置选中项文字颜色
            xrv.setTextColorCenter(Color.parseColor("#242629"))
            //设置非选中项的文字颜色
            xrv.setTextColorOut(Color.parseColor("#666666"))
            // 设置分割线的类型
            xrv.setDividerType(WheelView.DividerType.FILL)
            // 设置分割线之间的文字的间距，值越大间距越大
            xrv.setLineSpacingMultiplier(2F)
            //设置内容文字大小
            xrv.setTextSize(16F)
            //循环滚动
            xrv.setCyclic(false)
            // The wheel shows each entry's remark, while value is what gets stored and sent.
            val options1Items = languageTypes.map { languageType ->
                languageType.remark
            }
            xrv.setAdapter(ArrayWheelAdapter(options1Items))

            if (index != -1) {
                xrv.setCurrentItem(index)
            }
            dataBinding.flClose.setOnClickListener {
                mLanguagePop.dismiss()
            }
            // Reads the wheel's position when the user confirms, so the saved choice is the one
            // shown, not the preselected index.
            dataBinding.btnNext.setOnClickListener {
                mLanguagePop.dismiss()
                index = dataBinding.xrv.currentItem
                userData.language = languageTypes[index].value
                mBinding.language.text = languageTypes[index].remark
                val map = HashMap<String, Any>()
                map["language"] = userData.language!!
                mViewModel.updateMemberInfo(map)
                // Passes the value, not the remark, to the view model's language call.
                mViewModel.language(userData.language!!)
                openMmkv("login_user").putString(
                    "login_user_data",
                    userData.toJson()
                )
                LiveEventBus.get<String>("update_user").post("");
            }
        }
        // The archive arrives as a JSON string; sex, age and language are parsed separately, so a
        // failure on one leaves only that one null.
        mViewModel.getMemberInfoArchives.observe(this, Observer {
            dismissLoading()
            val jsonString = it

            // 定义 Gson 对象
            val gson = Gson()

            var sex: String? = null
            try {
                // E.g. {"sex":"男","age":25} yields sex "男" and age "25", since Gson reads a JSON
                // number as a String; a missing or JSON-null field ends up null.
                val jsonElement: JsonElement = JsonParser.parseString(jsonString)
                val jsonObject = jsonElement.asJsonObject
                val data_str = jsonObject.get("sex").toString()
                sex = gson.fromJson(data_str, object : TypeToken<String>() {}.type)
            } catch (e: JsonSyntaxException) {
                println("Invalid JSON format: ${e.message}")
            } catch (e: Exception) {
                println("Error retrieving value: ${e.message}")
            }
            var age: String? = null
            try {
                val jsonElement: JsonElement = JsonParser.parseString(jsonString)
                val jsonObject = jsonElement.asJsonObject
                val data_str = jsonObject.get("age").toString()
                age = gson.fromJson(data_str, object : TypeToken<String>() {}.type)
            } catch (e: JsonSyntaxException) {
                println("Invalid JSON format: ${e.message}")
            } catch (e: Exception) {
                println("Error retrieving value: ${e.message}")
            }
            var language: String? = null
            try {
                val jsonElement: JsonElement = JsonParser.parseString(jsonString)
                val jsonObject = jsonElement.asJsonObject
                val data_str = jsonObject.get("language").toString()
                language = gson.fromJson(data_str, object : TypeToken<String>() {}.type)
            } catch (e: JsonSyntaxException) {
                println("Invalid JSON format: ${e.message}")
            } catch (e: Exception) {
                println("Error retrieving value: ${e.message}")
            }
            // These archive values are set only in memory here and are not written back to MMKV.
            userData.sex = sex
            userData.age = age
            // The label shows the archive's language field as is, and the picker later matches it
            // against each entry's remark.
            mBinding.language.text = language
            // Requested after the label is set so the languageType observer can find the matching
            // index.
            mViewModel.languageType()
            setData()
        })
        // A second observer on the same LiveData, so each archive emission runs dismissLoading and
        // setData twice.
        mViewModel.getMemberInfoArchives.observe(this, Observer {
            dismissLoading()
            setData()
        })
    }

    /**
     * Assigned in initData from the cached JSON; every edit mutates it and writes it back with
     * toJson.
     */
    lateinit var userData: UserInfo
    /**
     * Starts empty so every label shows its fallback until cached or fetched data replaces it.
     */
    var mLanguage = LanguageData()

}

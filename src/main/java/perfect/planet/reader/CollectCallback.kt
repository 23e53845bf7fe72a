/*
 * Handles the server's reply to adding a book to the collection from the reader. When the parsed
 * BaseBean has error code 0, it records the book and chapter, posts an EventBook, reports the
 * collection to both statistics helpers, marks bookInfo.is_add and shows a success toast. A
 * nonzero code or an unparsable reply shows the failure toast instead.
 */
package perfect.planet.reader

import com.google.gson.Gson
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.FbAndGg
import com.cyririx.lib.statistics.HuoShan
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.EventBus
import perfect.planet.R

class CollectCallback(private val bookId:Int, private val chapterId:Int, private val activity: NewReaderActivity) : HttpCallBack() {
    /**
     * A network failure only shows a single toast; the menu refresh in onResult is not reached on
     * this path.
     */
    override fun onError(ex: Throwable) {
        Toast.singleToast(activity.getString(R.string.网络错误))
    }

    override fun onResult(result: String) {
        try {
            val bean = Gson()
                .fromJson<BaseBean>(result, BaseBean::class.java)
            // Only 0 counts as success; every other code shows the failure toast, and nothing is
            // stored, posted or reported.
            if (bean.error==0){
                SeraCollectionBook_.set(bookId,chapterId)
                EventBus.getDefault().post(EventBook(1, bookId,chapterId))

                HuoShan.get().boobCollect(bookId,"reader",true,true)
                FbAndGg.get().collection(activity)

                with(activity) {
                    bookInfo.is_add = true
                    mBinding.toast.show(R.string.添加成功)
                }
            }else{
                activity.mBinding.toast.show(R.string.添加失败)
            }
        }catch (e: Exception){
            activity.mBinding.toast.show(R.string.添加失败)
        }

        // This runs after every parsed or unparsable result, because any exception above is
        // caught.
        activity.mBinding.menu.refresh()
    }

}

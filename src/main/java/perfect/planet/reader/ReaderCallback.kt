/*
 * Reloads the reader with readerUtils.reload(1) only for flag 31; other flags do nothing.
 */
package perfect.planet.reader

import com.cyririx.lib.callback.OnSeraCallBack

class ReaderCallback(private val activity: NewReaderActivity):OnSeraCallBack {
    override fun onResult(flag: Int) {
        if ( 31 == flag){
            activity.readerUtils.reload(1)
        }
    }
}

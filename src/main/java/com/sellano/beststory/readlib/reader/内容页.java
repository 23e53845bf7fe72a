package com.sellano.beststory.readlib.reader;

import java.util.List;

/**
 * ContentPage under the name PageUtil uses.
 */
public class 内容页 extends ContentPage {

    public 内容页(String 名字, int 页码, int 位点, List<String> 内容) {
        super(名字, 页码, 位点, 内容);
    }
}

/*
 * Wraps a list of Komentar comment entries under the key comment.
 */
package com.sellano.beststory.bean;

import java.util.List;

public class KomentarBean {

    public List<Komentar> comment;


}

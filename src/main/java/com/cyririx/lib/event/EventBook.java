/*
 * Carries a flag plus whichever of bookId, chapterId or isAuto its constructor fills; the rest
 * stay 0 or false.
 */
package com.cyririx.lib.event;

public class EventBook {
	public int flag;
	public int bookId;
	public int chapterId;
	public boolean isAuto;

	public EventBook(int flag) {
		this.flag = flag;
	}

	public EventBook(int flag, int bookId, int chapterId) {
		this.flag = flag;
		this.bookId = bookId;
		this.chapterId = chapterId;
	}

	public EventBook(int flag, int chapterId) {
		this.flag = flag;
		this.chapterId = chapterId;
	}

	public EventBook(int flag, boolean isAuto) {
		this.flag = flag;
		this.isAuto = isAuto;
	}
}

package com.midevex.voicelock;

import rx.subjects.PublishSubject;

/**
 * Carries the overlay grant from PermissionActivity to LockServiceChk: every call returns the same
 * subject.
 */
public class OverlayPermissionBus {
	private static final PublishSubject<Boolean> subject = PublishSubject.create();

	public static PublishSubject<Boolean> subject() {
		return subject;
	}
}

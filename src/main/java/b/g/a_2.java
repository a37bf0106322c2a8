package b.g;

import rx.subjects.PublishSubject;

/**
 * Carries the overlay grant from PermissionActivity to LockServiceChk: every call returns the same
 * subject.
 */
public class a_2 {
	private static final PublishSubject<Boolean> subject = PublishSubject.create();

	public static PublishSubject<Boolean> create() {
		return subject;
	}
}

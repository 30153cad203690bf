/*
 * Orders CommLockInfo entries by two flags, isFaviterApp and isLocked, for use with
 * Collections.sort. getInstance hands out one shared instance. compare casts both arguments to
 * CommLockInfo, so any other element type raises ClassCastException. An entry with neither flag
 * set compares after any entry that has either flag: if o1 has neither and o2 is locked the result
 * is 1, and with the arguments reversed it is -1.
 */
package app.lock.manager;

import java.util.Comparator;

import com.zenvatro.maxlockapp.model.app.CommLockInfo;

final class LockInfoComparator implements Comparator {
        private static final LockInfoComparator instance = new LockInfoComparator();

        private LockInfoComparator() {
        }

        public static Comparator getInstance() {
        return instance;
    }
        /**
         * A negative result places o1 first and a positive result places it after o2. Pairs that
         * no explicit branch covers, such as favorite-unlocked against not-favorite-locked, return
         * 0.
         */
        public int compare(Object o1, Object o2) {
                CommLockInfo lockInfo1 = (CommLockInfo)o1;
                CommLockInfo lockInfo2 = (CommLockInfo)o2;
        if (lockInfo1.isFaviterApp() && !lockInfo1.isLocked() && !lockInfo2.isFaviterApp() && !lockInfo2.isLocked()) {
                return -1;
        } else if (lockInfo1.isFaviterApp() && lockInfo1.isLocked() && !lockInfo2.isFaviterApp() && !lockInfo2.isLocked()) {
                return -1;
        } else if (!lockInfo1.isFaviterApp() && lockInfo1.isLocked() && !lockInfo2.isFaviterApp() && !lockInfo2.isLocked()) {
                return -1;
        } else if (!lockInfo1.isFaviterApp() && !lockInfo1.isLocked() && lockInfo2.isFaviterApp() && !lockInfo2.isLocked()) {
                return 1;
        } else if (lockInfo1.isFaviterApp() && !lockInfo1.isLocked() && lockInfo2.isFaviterApp() && !lockInfo2.isLocked()) {
                return 0;
        } else if (lockInfo1.isFaviterApp() && lockInfo1.isLocked() && lockInfo2.isFaviterApp() && !lockInfo2.isLocked()) {
                // A favorite locked entry goes after a favorite unlocked one only when both have
                // app info; if either getAppInfo is null, the two compare equal.
                return lockInfo1.getAppInfo() != null && lockInfo2.getAppInfo() != null ? 1 : 0;
        } else if (!lockInfo1.isFaviterApp() && !lockInfo1.isLocked() && !lockInfo2.isFaviterApp() && lockInfo2.isLocked()) {
                return 1;
        } else if (!lockInfo1.isFaviterApp() && lockInfo1.isLocked() && lockInfo2.isFaviterApp() && lockInfo2.isLocked()) {
                return 1;
        } else if (!lockInfo1.isFaviterApp() && !lockInfo1.isLocked() && !lockInfo2.isFaviterApp() && !lockInfo2.isLocked()) {
                return 0;
        } else if (lockInfo1.isFaviterApp() && lockInfo1.isLocked() && lockInfo2.isFaviterApp() && lockInfo2.isLocked()) {
                return 0;
        } else {
                return !lockInfo1.isFaviterApp() && !lockInfo1.isLocked() && lockInfo2.isFaviterApp() && lockInfo2.isLocked() ? 1 : 0;
        }
    }
}

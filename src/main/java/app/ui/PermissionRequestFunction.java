/*
 * Turns a request trigger into one Observable of per-permission results for the array held at
 * construction. For each permission, apply first asks the helper whether it is granted. If not, it
 * calls a PackageManager method, found by reflection, with the permission and package name to
 * learn whether it is denied. Otherwise it parks a PublishSubject in the fragment's mSubjects map.
 * Permissions that received a fresh subject are requested from the fragment in one batch after the
 * loop, and the per-permission Observables are concatenated in input order.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each requested permission to an Observable of its result, requests the ones that are
 * neither granted nor already pending, and concatenates all results.
 */
public class PermissionRequestFunction implements Function {

    /**
     * Supplies the RxPermissionsFragment through get(); apply calls get() afresh at each use
     * instead of keeping one fragment reference.
     */
    public final RxPermissionHelper fragmentHolder;
    /**
     * Permissions to resolve, in the order their results are emitted; duplicates are allowed.
     */
    public final String[] permission;

    public PermissionRequestFunction(final RxPermissionHelper fragmentHolder,
                                     final String[] permission) {
        this.fragmentHolder = fragmentHolder;
        this.permission = permission;
    }

    /**
     * The incoming request value is never read; only the fields drive the work. Example: for [A,
     * B], where A is granted and B is neither granted, denied nor pending, the list holds just(A
     * granted) followed by a new subject for B. Only B is requested, and A's result is emitted
     * before B's.
     */
    @Override
    public Object apply(final Object request) throws Exception {
        try {
            RxPermissionHelper helper = fragmentHolder;
            String[] permissions = this.permission;
            // Sized for one entry per permission, since every branch below adds exactly one
            // Observable.
            final List<Observable<MergedResult>> list = new ArrayList<>(permissions.length);
            // Collects only permissions that got a new subject in this call, so a permission
            // already awaiting a result is not requested again.
            List<String> unrequestedPermissions = new ArrayList<>();

            // One Observable per permission; they are combined into a single response at the end.
            for (final String permission : permissions) {
                RxPermissionsFragment fragment = helper.fragmentHolder.get();
                int logKey = (0x647a6a1f | 0x9b859413) & (~1685744159 | ~-1685744621);
                int logSeed;
                // Logs a prefix produced by StringDecoderF followed by the permission name, before
                // any check is made.
                fragment.log(new StringBuilder(StringDecoderF.decode("",
                        (short) (((logSeed = PRNGFixes2.getCachedInt()) | logKey) & (~logSeed | ~logKey))))
                        .append(permission).toString());
                // A granted permission is answered at once with a MergedResult whose second
                // argument is true, and it needs no request.
                if (helper.isGranted(permission)) {
                    list.add(Observable.just(new MergedResult(permission, true, false)));
                } else {
                    boolean isDenied;
                    if (1 != 0) {
                        RxPermissionsFragment activityFragment = helper.fragmentHolder.get();
                        FragmentActivity activity = activityFragment.getActivity();
                        // Without an attached activity, neither the PackageManager nor the package
                        // name can be reached. The call therefore fails with
                        // IllegalStateException, which the outer catch rethrows unchanged.
                        if (activity == null) {
                            int firstKey = (0x7c7949b7 | 0x7c797232) & (~2088323511 | ~2088333874);
                            int secondKey = (0x51dee8bc | 0x76ac5ed6) & (~1373563068 | ~1991007958);
                            int seed;
                            throw new IllegalStateException(TwoKeyDecoder.decode("",
                                    (short) (((seed = RandomSource2.nextIntSeeded()) | firstKey) & (~seed | ~firstKey)),
                                    (short) (RandomSource2.nextIntSeeded() ^ (~661824021 & secondKey | ~secondKey & 0x2772a215))));
                        }
                        PackageManager packageManager = activity.getPackageManager();
                        // The package name comes from a second getActivity call on the same
                        // fragment.
                        String packageName = activityFragment.getActivity().getPackageName();

                        // The PackageManager method is looked up reflectively; class and method names are decoded at runtime.
                        int classKey = (0x2f5f2408 | 0xd0a0ae63) & (~794764296 | ~-794775965);
                        int classSeed = PRNGFixes2.getCachedInt();
                        // The per-character offset is a runtime seed combined with a fixed key;
                        // the form ~a & b | ~b & a is the same as a ^ b.
                        short classOffset = (short) (~classKey & classSeed | ~classSeed & classKey);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        // Each code point is mapped through its own CharCodec, shifted by the
                        // offset plus its index, and re-encoded. The resulting code points form
                        // the class name passed to Class.forName.
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            classChars[classLength] = codec.encode(classOffset + classLength + value);
                            classLength++;
                        }
                        Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));

                        int countKey = (0x2d50ca96 | 0x702c8d37) & (~760269462 | ~1881967927);
                        // The array length comes from constants; the code fills slots 0 and 1,
                        // matching the two arguments passed to the method.
                        Class[] parameterTypes = new Class[~1568425891 & countKey | ~countKey & 0x5d7c47a3];
                        int typeBase = 0x2edb2d0a ^ 0xd4e9f16;
                        int typeKey = ~-597020159 & typeBase | ~typeBase & 0xdc6a3201;
                        int typeSeed = SecureRandomSource3.nextInt2();
                        parameterTypes[0] = Class.forName(PairKeyDecoder.decode("",
                                (short) ((typeSeed | typeKey) & (~typeSeed | ~typeKey)),
                                (short) (SecureRandomSource3.nextInt2() ^ (0x6e846824 ^ 0x917beec2))));
                        int offsetBase = (0xc0090e1 | 0x63d572e0) & (~201363681 | ~1674932960);
                        int stepBase = (0x2f28b165 | 0x7a92117a) & (~791196005 | ~2056393082);
                        int stepKey = ~-1438318073 & stepBase | ~stepBase & 0xaa450207;
                        short typeOffset = (short) (SeedSource.getSeed() ^ (offsetBase | 0x902a4be5) & (~offsetBase | ~-1876276251));
                        int stepSeed = SeedSource.getSeed();
                        short typeStep = (short) ((stepSeed | stepKey) & (~stepSeed | ~stepKey));
                        int[] typeChars = new int["".length()];
                        CodePointIterator typeIterator = new CodePointIterator("");
                        int typeLength = 0;
                        // Same scheme as for the class name, except that each code point is
                        // reduced by typeOffset XOR (index times typeStep); the result names the
                        // second parameter type.
                        while (typeIterator.hasNext()) {
                            int codePoint = typeIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int mask = typeLength * typeStep;
                            typeChars[typeLength] = codec.encode(value - (~typeOffset & mask | ~mask & typeOffset));
                            typeLength++;
                        }
                        parameterTypes[1] = Class.forName(new String(typeChars, 0, typeLength));

                        // The arguments are the permission and then the package name, in the order
                        // of the two parameter types.
                        Object[] arguments = new Object[(0x160c1a8e | 0x160c1a8c) & (~369891982 | ~369891980)];
                        arguments[0] = permission;
                        arguments[1] = packageName;
                        int nameBase = ~1741772758 & 0x305d22a9 | ~811410089 & 0x67d157d6;
                        int nameKey = (nameBase | 0xa873c4c8) & (~nameBase | ~-1468807992);
                        int shiftKey = 0x37acd3a4 ^ 0xc853544f;
                        int nameSeed = SeedSource.getSeed();
                        short nameOffset = (short) ((nameSeed | nameKey) & (~nameSeed | ~nameKey));
                        int shiftSeed = SeedSource.getSeed();
                        short nameShift = (short) (~shiftKey & shiftSeed | ~shiftSeed & shiftKey);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        // The method name is built by adding the offset and the index to each code
                        // point and subtracting nameShift.
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            nameChars[nameLength] = codec.encode(nameOffset + nameLength + value - nameShift);
                            nameLength++;
                        }
                        Method method = managerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object result;
                        // An InvocationTargetException is unwrapped, so the outer catch sees the
                        // invoked method's own throwable rather than the reflective wrapper.
                        try {
                            method.setAccessible(true);
                            result = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is unboxed as Boolean; true marks the permission as denied
                        // without requesting it.
                        isDenied = (Boolean) result;
                    } else {
                        isDenied = false;
                    }

                    // A denied permission resolves immediately as not granted and is left out of
                    // the request.
                    if (isDenied) {
                        list.add(Observable.just(new MergedResult(permission, false, false)));
                    } else {
                        // If the permission is already pending, reuse its subject.
                        PublishSubject<MergedResult> subject = helper.fragmentHolder.get().mSubjects.get(permission);
                        // A permission already in mSubjects shares its existing subject and is not
                        // requested again. For example, [C, C] adds C to the request list once but
                        // puts two list entries for the same subject.
                        if (subject == null) {
                            unrequestedPermissions.add(permission);
                            subject = PublishSubject.create();
                            helper.fragmentHolder.get().mSubjects.put(permission, subject);
                        }
                        list.add(subject);
                    }
                }
            }

            // No request is made when every permission was granted, denied or already pending.
            if (!unrequestedPermissions.isEmpty()) {
                // The array keeps the order in which permissions were first added.
                final String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
                RxPermissionsFragment fragment = helper.fragmentHolder.get();
                int requestKey = (0x60a220b6 | 0x9f5dffb3) & (~1621237942 | ~-1621229645);
                int requestSeed;
                StringBuilder builder = new StringBuilder(MessagingRunnable.decodeWithKey("",
                        (short) (((requestSeed = SecureRandomSource3.nextInt2()) | requestKey) & (~requestSeed | ~requestKey))));
                int separatorKey = ~-1137457619 & 0x43cc49dc | ~1137461724 & 0xbc33c62d;
                int separatorSeed = SecureRandomSource3.nextInt2();
                // Logs a prefix followed by the batch, joined with a separator taken from
                // ScryptKeyDerivation.decode.
                fragment.log(builder.append(TextUtils.join(ScryptKeyDerivation.decode("",
                        (short) (~separatorKey & separatorSeed | ~separatorSeed & separatorKey)), unrequestedPermissionsArray))
                        .toString());
                // One requestPermissions call covers the whole batch; its request code is computed
                // from constants.
                helper.fragmentHolder.get()
                        .requestPermissions(unrequestedPermissionsArray, (~1161131537 & 0x3e246b8f | ~1042574223 & 0x45357611) ^ 0x7b111db4);
            }

            // concat subscribes to each source only after the previous one completes. Results
            // therefore follow the array's order, and a pending subject holds back later entries
            // until it completes.
            return Observable.concat(Observable.fromIterable(list));
        } catch (Throwable thrown) {
            // Catches every throwable, including the unwrapped invocation cause, and rethrows it
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

package com.calvitia.sdk.proxy;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.resources.AccountService;
import internal.ActivityTokens;
import app.resources.DecryptState;
import app.resources.Logger2;
import internal.ResourceIds;
import app.resources.VirtualActivityManager;

//加添帐号
public class GPAddAccountActivity extends Activity implements AccountManagerCallback<Bundle> {

    public static final int REQUEST_ADD_ACCOUNT = 2;
    public static final String EXTRA_USER_ID = "_calvitia_user_id_";
    private static int sequence = 1;
    private static int checkpoint = 0;
    public static char[] cipherTable = new char[]{};
    public static char cipherWidth = '\u0004';
    private final String googleAccountType = "com.google";
    private Parcelable[] accountsBefore = null;
    private int userId = 0;

    public GPAddAccountActivity() {
    }

    private void returnAccount(String name, String type) {
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, type);
        Intent intent = new Intent().putExtras(result);
        setResult(-1, intent);
        finish();
        checkpoint = (sequence + 95) % 128;
    }

    protected void startAddAccount(String accountType) {
        checkpoint = (sequence + 21) % 128;
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("addAccountOptions");
        if (bundle == null) {
            bundle = new Bundle();
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                int step = checkpoint + 97;
                sequence = step % 128;
                if (step % 2 == 0) {
                    extras.containsKey("callerUid");
                    throw null;
                }
                if (extras.containsKey("callerUid")) {
                    bundle.putInt("callerUid", extras.getInt("callerUid"));
                }
                if (extras.containsKey("callerPid")) {
                    bundle.putInt("callerPid", extras.getInt("callerPid"));
                }
                if (extras.containsKey("androidPackageName")) {
                    int packageStep = sequence + 15;
                    checkpoint = packageStep % 128;
                    if (packageStep % 2 != 0) {
                        bundle.putString("androidPackageName", extras.getString("androidPackageName"));
                        throw null;
                    }
                    bundle.putString("androidPackageName", extras.getString("androidPackageName"));
                }
            }
        }
        String[] strArr = getIntent().getStringArrayExtra("addAccountRequiredFeatures");
        String str = getIntent().getStringExtra("authTokenType");
        //VLite新增用户ID
        this.userId = getIntent().getIntExtra("_calvitia_user_id_", 0);
        AccountService.getDefault().addAccount(accountType, str, strArr, bundle, null, this, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int step = checkpoint + 99;
        sequence = step % 128;
        if (step % 2 == 0) {
            overridePendingTransition(1, 1);
        } else {
            overridePendingTransition(0, 0);
        }
        getWindow().getDecorView();
        super.onCreate(bundle);
        setContentView(ResourceIds.Layout.layoutId);
        startAddAccount(googleAccountType);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        if (i2 != 0) {
            if (i2 == -1 && i == REQUEST_ADD_ACCOUNT) {
                int step = checkpoint + 17;
                sequence = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                String str;
                String str2;
                if (intent == null) {
                    str = null;
                    str2 = null;
                } else {
                    str = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    str2 = intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
                    checkpoint = (sequence + 97) % 128;
                }
                if (str == null || str2 == null) {
                    // Pick the first account that did not exist before the add-account flow started
                    AccountService instance = AccountService.getDefault();
                    int indexOf = TextUtils.lastIndexOf("", '0', 0);
                    byte key = (byte) (105 - ExpandableListView.getPackedPositionType(0L));
                    Object[] objArr = new Object[1];
                    decode(21 - indexOf, key, "", objArr);
                    Account[] accounts = instance.getAccounts(str2, ((String) objArr[0]).intern());
                    Set<Account> hashSet = new HashSet<>();
                    Parcelable[] parcelableArr = this.accountsBefore;
                    int length = parcelableArr.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            for (int i4 = 0; i4 < accounts.length; i4++) {
                                int accountStep = sequence + 109;
                                checkpoint = accountStep % 128;
                                if (accountStep % 2 != 0) {
                                    hashSet.contains(accounts[i4]);
                                    throw null;
                                }
                                Account account = accounts[i4];
                                if (!hashSet.contains(account)) {
                                    str = account.name;
                                    str2 = account.type;
                                    break;
                                }
                            }
                            break;
                        }
                        int addStep = checkpoint + 9;
                        sequence = addStep % 128;
                        if (addStep % 2 == 0) {
                            hashSet.add((Account) parcelableArr[i3]);
                            i3 += 101;
                            continue;
                        }
                        hashSet.add((Account) parcelableArr[i3]);
                        i3++;
                    }
                }
                if (str != null || str2 != null) {
                    returnAccount(str, str2);
                    return;
                }
            }
            setResult(0);
            finish();
            return;
        }
        int step = sequence + 93;
        checkpoint = step % 128;
        if (step % 2 != 0) {
            setResult(0);
            finish();
            return;
        }
        setResult(0);
        finish();
    }

    @Override
    public void run(AccountManagerFuture<Bundle> accountManagerFuture) {
        checkpoint = (sequence + 93) % 128;
        try {
            Bundle bundle = accountManagerFuture.getResult();
            Intent intent = (Intent) bundle.getParcelable(AccountManager.KEY_INTENT);
            String string = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
            if (intent != null) {
                AccountService instance = AccountService.getDefault();
                int indexOf = TextUtils.indexOf("", '0');
                byte key = (byte) (105 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] objArr = new Object[1];
                decode(21 - indexOf, key, "", objArr);
                this.accountsBefore = instance.getAccounts(string, ((String) objArr[0]).intern());
                // Clear FLAG_ACTIVITY_NEW_TASK so the result comes back to the caller
                intent.setFlags(intent.getFlags() & -268435457);
                VirtualActivityManager.getDefault().startActivityForResult(intent, REQUEST_ADD_ACCOUNT, ActivityTokens.mToken.get(this));
                finish();
                return;
            }
        } catch (OperationCanceledException e) {
            setResult(0);
            finish();
            return;
        } catch (IOException | AuthenticatorException e2) {
            Logger2.logError(e2);
            sequence = (checkpoint + 39) % 128;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString(AccountManager.KEY_ERROR_MESSAGE, "failed communicating with server");
        Intent intent2 = new Intent().putExtras(bundle2);
        setResult(-1, intent2);
        finish();
    }

    @Override
    public void finish() {
        int step = checkpoint + 77;
        sequence = step % 128;
        if (step % 2 == 0) {
            super.finish();
            overridePendingTransition(1, 1);
        } else {
            super.finish();
            overridePendingTransition(0, 0);
        }
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decode(int length, byte key, String str, Object[] objArr) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String str2;
        synchronized (DecryptState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] cArr2 = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                cArr2[pairLength] = (char) (charArray[pairLength] - key);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                DecryptState.index = 0;
                while (true) {
                    if (!(DecryptState.index < pairLength)) {
                        break;
                    }
                    DecryptState.firstChar = charArray[DecryptState.index];
                    DecryptState.secondChar = charArray[DecryptState.index + 1];
                    if (DecryptState.firstChar == DecryptState.secondChar) {
                        cArr2[DecryptState.index] = (char) (DecryptState.firstChar - key);
                        cArr2[DecryptState.index + 1] = (char) (DecryptState.secondChar - key);
                    } else {
                        DecryptState.row1 = DecryptState.firstChar / width;
                        DecryptState.col1 = DecryptState.firstChar % width;
                        DecryptState.row2 = DecryptState.secondChar / width;
                        DecryptState.col2 = DecryptState.secondChar % width;
                        if (DecryptState.col1 == DecryptState.col2) {
                            DecryptState.row1 = (DecryptState.row1 + width - 1) % width;
                            DecryptState.row2 = (DecryptState.row2 + width - 1) % width;
                            cArr2[DecryptState.index] = table[(DecryptState.row1 * width) + DecryptState.col1];
                            cArr2[DecryptState.index + 1] = table[(DecryptState.row2 * width) + DecryptState.col2];
                        } else if (DecryptState.row1 == DecryptState.row2) {
                            DecryptState.col1 = (DecryptState.col1 + width - 1) % width;
                            DecryptState.col2 = (DecryptState.col2 + width - 1) % width;
                            cArr2[DecryptState.index] = table[(DecryptState.row1 * width) + DecryptState.col1];
                            cArr2[DecryptState.index + 1] = table[(DecryptState.row2 * width) + DecryptState.col2];
                        } else {
                            cArr2[DecryptState.index] = table[(DecryptState.row1 * width) + DecryptState.col2];
                            cArr2[DecryptState.index + 1] = table[(DecryptState.row2 * width) + DecryptState.col1];
                        }
                    }
                    DecryptState.index += 2;
                }
            }
            for (int i4 = 0; i4 < length; i4++) {
                cArr2[i4] ^= 0x359a;
            }
            str2 = new String(cArr2);
        }
        objArr[0] = str2;
    }

}

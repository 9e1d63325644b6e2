package com.applovin.exoplayer2.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Merged callback of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class l_2 implements Consumer<Object>, Action {

    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 19:
                // A view model's load result goes into its LiveData.
                ((MutableLiveData<Object>) target).setValue(value);
                return;
            case 20:
            case 21:
                // HomeViewModel's (20) and LoginViewModel's (21) failed loads: logged.
                Logger.instance.error("In onError()%s", ((Throwable) value).getMessage());
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** Background jobs (run on the io scheduler). */
    @Override
    public void run() {
        switch (kind) {
            case 17:
                // The player's movie position, stored on this device (resume_offline).
                ((EasyPlexMainPlayer) target).apiRepository.watchProgressDao.insert(((EasyPlexMainPlayer) target).watchProgressEntity);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

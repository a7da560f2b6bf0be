package app.testing;

import android.app.Application;

import androidx.lifecycle.y_2;

public final class DebugMessageViewModel extends androidx.lifecycle.a_2 {
    private final DebugRepository repository;

    public DebugMessageViewModel(
            final Application application
    ) {
        super(application);
        repository = DebugRepository.Companion.getInstance(application);
    }

    public final y_2<p8.m_2<String,String>> sendMessage(
        final String payload
    ) {
        return repository.sendMessage(payload);
    }
}

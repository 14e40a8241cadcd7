{"videos": [{"type": "video/mp4", "url": "https://media.example/videos/sample.mp4"}]}
